/*
 * Gson-mapped email notification settings. The class has no accessors, so its fields are read only
 * through serialization.
 */
package ru.yandex.direct.web.api5.campaign;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class EmailSettings {
    @SerializedName("CheckPositionInterval")
    private int checkPositionInterval;
    @SerializedName("Email")
    private String email;
    @SerializedName("SendAccountNews")
    private YesNo sendAccountNews;
    @SerializedName("SendWarnings")
    private YesNo sendWarnings;
    @SerializedName("WarningBalance")
    private int warningBalance;
}
