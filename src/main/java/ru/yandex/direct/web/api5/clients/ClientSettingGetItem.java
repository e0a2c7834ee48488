/*
 * Holds one client setting as an option and YesNo pair read by Gson. Either part is null when its
 * key is missing from the response; option is also null when the string matches none of the three
 * constants.
 */
package ru.yandex.direct.web.api5.clients;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

/**
 * Общие настройки клиента
 */
public class ClientSettingGetItem {
    @SerializedName("Option")
    @Nullable
    private Option option;
    @SerializedName("Value")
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
        @SerializedName("CORRECT_TYPOS_AUTOMATICALLY")
        CORRECT_TYPOS_AUTOMATICALLY,
        @SerializedName("DISPLAY_STORE_RATING")
        DISPLAY_STORE_RATING,
        @SerializedName("SHARED_ACCOUNT_ENABLED")
        SHARED_ACCOUNT_ENABLED
    }
}
