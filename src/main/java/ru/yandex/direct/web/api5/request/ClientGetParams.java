/*
 * Params for a client get request that only choose which fields come back: a default set from
 * ClientGetItemField, or every constant through forAllFields.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import ru.yandex.direct.web.api5.clients.ClientGetItemField;

import com.google.gson.annotations.SerializedName;

public class ClientGetParams extends BaseGet.BaseParams {
    public ClientGetParams() {
    }

    @NonNull
    public static ClientGetParams forAllFields() {
        ClientGetParams clientGetParams = new ClientGetParams();
        // The field initializer has already run; this overwrites its result with a fixed-size list
        // of all constants.
        clientGetParams.fieldNames = Arrays.asList(ClientGetItemField.values());
        return clientGetParams;
    }

    @SerializedName("FieldNames")
    @NonNull
    private List<ClientGetItemField> fieldNames = ClientGetItemField.getFieldsForApiRequest();
}
