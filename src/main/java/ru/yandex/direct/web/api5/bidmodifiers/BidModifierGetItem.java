/*
 * Read-only model of one bid modifier from a get response, parsed by Gson. It carries the modifier
 * id, its campaign and optional ad group, its level and type, and one field per kind of
 * adjustment. Getters return each field as parsed, giving null for any object key the response
 * left out.
 */
package ru.yandex.direct.web.api5.bidmodifiers;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.DemographicsAdjustmentGet;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.DesktopAdjustmentGet;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.MobileAdjustmentGet;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.RetargetingAdjustmentGet;

import com.google.gson.annotations.SerializedName;

public class BidModifierGetItem {
    /**
     * Boxed, so a response without AdGroupId gives null here rather than 0.
     */
    @SerializedName("AdGroupId")
    @Nullable
    private Long adGroupId;

    /**
     * Primitive, so a missing CampaignId reads as 0 rather than null.
     */
    @SerializedName("CampaignId")
    private long campaignId;

    @SerializedName("DemographicsAdjustment")
    @Nullable
    private DemographicsAdjustmentGet demographicsAdjustment;

    @SerializedName("DesktopAdjustment")
    @Nullable
    private DesktopAdjustmentGet desktopAdjustment;

    // Идентификатор корректировки
    @SerializedName("Id")
    private long id;

    /**
     * Null when the response has no Level, so callers cannot assume CAMPAIGN or AD_GROUP.
     */
    @SerializedName("Level")
    @Nullable
    private BidModifierLevel level;

    @SerializedName("MobileAdjustment")
    @Nullable
    private MobileAdjustmentGet mobileAdjustment;

    @SerializedName("RetargetingAdjustment")
    @Nullable
    private RetargetingAdjustmentGet retargetingAdjustment;

    /**
     * Nullable like Level, so a response without Type leaves it null.
     */
    @SerializedName("Type")
    @Nullable
    private BidModifierType type;

    @Nullable
    public Long getAdGroupId() {
        return adGroupId;
    }

    public long getCampaignId() {
        return campaignId;
    }

    @Nullable
    public DemographicsAdjustmentGet getDemographicsAdjustment() {
        return demographicsAdjustment;
    }

    @Nullable
    public DesktopAdjustmentGet getDesktopAdjustment() {
        return desktopAdjustment;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public BidModifierLevel getLevel() {
        return level;
    }

    @Nullable
    public MobileAdjustmentGet getMobileAdjustment() {
        return mobileAdjustment;
    }

    @Nullable
    public RetargetingAdjustmentGet getRetargetingAdjustment() {
        return retargetingAdjustment;
    }

    @Nullable
    public BidModifierType getType() {
        return type;
    }
}
