/*
 * Gson-mapped holder for the names in a campaign's RepresentedBy block; either may be null when
 * the JSON omits it.
 */
package ru.yandex.direct.web.api5.campaign;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CampaignAssistant {
    @SerializedName("Agency")
    @Nullable
    private String agency;
    @SerializedName("Manager")
    @Nullable
    private String manager;

    @Nullable
    public String getAgency() {
        return agency;
    }

    @Nullable
    public String getManager() {
        return manager;
    }
}
