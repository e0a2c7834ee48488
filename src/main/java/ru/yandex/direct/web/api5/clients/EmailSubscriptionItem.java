/*
 * Holds one email subscription setting from the notification settings as an option and YesNo pair
 * read by Gson. Either part is null when its key is missing; option is also null when the string
 * matches no constant.
 */
package ru.yandex.direct.web.api5.clients;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

/**
 * Классы настроек подписки.
 */
public class EmailSubscriptionItem {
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
        @SerializedName("RECEIVE_RECOMMENDATIONS")
        RECEIVE_RECOMMENDATIONS,
        @SerializedName("TRACK_MANAGED_CAMPAIGNS")
        TRACK_MANAGED_CAMPAIGNS,
        @SerializedName("TRACK_POSITION_CHANGES")
        TRACK_POSITION_CHANGES
    }
}
