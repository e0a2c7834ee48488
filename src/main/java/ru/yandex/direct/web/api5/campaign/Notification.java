/*
 * Gson-mapped pair of email and SMS notification settings, with no accessors.
 */
package ru.yandex.direct.web.api5.campaign;

import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("EmailSettings")
    private EmailSettings emailSettings;
    @SerializedName("SmsSettings")
    private SmsSettings smsSettings;
}
