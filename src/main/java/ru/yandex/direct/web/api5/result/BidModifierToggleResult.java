/*
 * Extends an action result with the ad group, campaign and bid modifier type that a toggle item
 * reports. Each is a nullable wrapper or reference, so a field missing from the response reads
 * back as null rather than zero.
 */
package ru.yandex.direct.web.api5.result;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.bidmodifiers.BidModifierType;

import com.google.gson.annotations.SerializedName;

public class BidModifierToggleResult extends ActionResult {
    @Nullable
    @SerializedName("AdGroupId")
    private Long adGroupId;

    @Nullable
    @SerializedName("CampaignId")
    private Long campaignId;

    @Nullable
    @SerializedName("Type")
    private BidModifierType type;

    public @Nullable
    Long getAdGroupId() {
        return adGroupId;
    }

    public @Nullable
    Long getCampaignId() {
        return campaignId;
    }

    public @Nullable
    BidModifierType getType() {
        return type;
    }
}
