package ru.yandex.direct.web.api5.clients;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.YesNo;

import unnamed.NameAlias;

/**
 * Общие настройки клиента
 */
public class ClientSettingGetItem {
    /**
     * Both fields may be null. Comparing with YesNo.YES.equals(getValue()), as
     * ClientGetItem.isArchived does, treats a missing value like NO.
     */
    @NameAlias("Option")
    @Nullable
    private Option option;
    @NameAlias("Value")
    @Nullable
    private YesNo value;

    @Nullable
    public Option getOption() {
        return option;
    }

    @Nullable
    public YesNo getValue() {
        return value;
    }

    public enum Option {
        @NameAlias("CORRECT_TYPOS_AUTOMATICALLY")
        CORRECT_TYPOS_AUTOMATICALLY,
        @NameAlias("DISPLAY_STORE_RATING")
        DISPLAY_STORE_RATING,
        @NameAlias("SHARED_ACCOUNT_ENABLED")
        SHARED_ACCOUNT_ENABLED
    }
}
