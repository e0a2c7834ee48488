/*
 * Builds a client get request for an agency, adding a SelectionCriteria on top of whatever
 * ClientGetParams sets. The two static factories are the only way to create it.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

/**
 * Параметры получения клиентов агентства
 */
@SuppressWarnings("UnusedDeclaration")
public class AgencyClientsGetParams extends ClientGetParams {
    @SerializedName("SelectionCriteria")
    @NonNull
    private SelectionCriteria selectionCriteria;
// --------------------------- CONSTRUCTORS ---------------------------

    private AgencyClientsGetParams() {
        // Runs the ClientGetParams constructor before the criteria object is created.
        super();
        selectionCriteria = new SelectionCriteria();
    }

    @NonNull
    public static AgencyClientsGetParams forSingleClient(String login) {
        AgencyClientsGetParams params = new AgencyClientsGetParams();
        // Wraps the login in an immutable one-element list; this is the only filter this class
        // sets.
        params.selectionCriteria.logins = Collections.singletonList(login);
        return params;
    }

    @NonNull
    public static AgencyClientsGetParams forAllClients() {
        // Leaves logins and isArchived null, so this class sets no filter.
        return new AgencyClientsGetParams();
    }
    // --------------------------- INNER CLASSES ---------------------------

    public static class SelectionCriteria {
        @SerializedName("Logins")
        @Nullable
        public List<String> logins;
        @SerializedName("Archived")
        @Nullable
        public YesNo isArchived;
    }
}
