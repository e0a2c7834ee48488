/*
 * Holds one entry of a client's Grants list: the privilege, its YesNo value and an agency string.
 * Gson fills all three fields, and any of them is null when its key is missing from the response.
 */
package ru.yandex.direct.web.api5.clients;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

/**
 * Информация о полномочии пользователя или клиента в группе клиентов
 */
public class GrantGetItem {
    @SerializedName("Agency")
    @Nullable
    private String agency;
    @SerializedName("Privilege")
    @Nullable
    private Privilege privilege;
    @SerializedName("Value")
    @Nullable
    private YesNo value;

    @Nullable
    public String getAgency() {
        return agency;
    }

    @Nullable
    public Privilege getPrivilege() {
        return privilege;
    }

    @Nullable
    public YesNo getValue() {
        return value;
    }

    /**
     * Gson reads a privilege string that matches none of these constants as null.
     */
    public enum Privilege {
        @SerializedName("EDIT_CAMPAIGNS")
        EDIT_CAMPAIGNS,
        @SerializedName("IMPORT_XLS")
        IMPORT_XLS,
        @SerializedName("TRANSFER_MONEY")
        TRANSFER_MONEY
    }
}
