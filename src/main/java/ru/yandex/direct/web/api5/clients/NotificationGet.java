package ru.yandex.direct.web.api5.clients;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Настройки рассылок и уведомлений
 */
public class NotificationGet {
    @SerializedName("Email")
    @Nullable
    private String email;
    /**
     * Both null and an empty list are possible here, and both mean no subscriptions to show.
     */
    @SerializedName("EmailSubscriptions")
    @Nullable
    private List<EmailSubscriptionItem> emailSubscriptions;
    @SerializedName("Lang")
    @Nullable
    private Lang lang;
    @SerializedName("SmsPhoneNumber")
    @Nullable
    private String smsPhoneNumber;

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public List<EmailSubscriptionItem> getEmailSubscriptions() {
        return emailSubscriptions;
    }

    @Nullable
    public Lang getLang() {
        return lang;
    }

    @Nullable
    public String getSmsPhoneNumber() {
        return smsPhoneNumber;
    }

    /**
     * Constants carry no SerializedName, unlike the other enums in this package. The lang field can
     * hold only these four values or null.
     */
    public enum Lang {RU, UK, EN, TR}
}
