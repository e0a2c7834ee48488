package ru.yandex.direct.web.api5.clients;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.YesNo;

import unnamed.NameAlias;

/**
 * Информация о полномочии пользователя или клиента в группе клиентов
 */
public class GrantGetItem {
    /**
     * Each of the three fields may be null independently. Check privilege before switching on it,
     * since a switch on a null enum throws NullPointerException.
     */
    @NameAlias("Agency")
    @Nullable
    private String agency;
    @NameAlias("Privilege")
    @Nullable
    private Privilege privilege;
    /**
     * YES or NO for the privilege above, or null when not present.
     */
    @NameAlias("Value")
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

    public enum Privilege {
        @NameAlias("EDIT_CAMPAIGNS")
        EDIT_CAMPAIGNS,
        @NameAlias("IMPORT_XLS")
        IMPORT_XLS,
        @NameAlias("TRANSFER_MONEY")
        TRANSFER_MONEY
    }
}
