/*
 * Assembles one item for adding bid modifiers. A factory sets the level by filling exactly one of
 * AdGroupId or CampaignId, and chained calls then attach adjustments and return the same object.
 * List adjustments pile up, while a later call replaces the single desktop or mobile one. Anything
 * never set stays null, so Gson with default settings leaves it out of the JSON.
 */
package ru.yandex.direct.web.api5.bidmodifiers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.DemographicsAdjustmentAdd;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.DesktopAdjustmentAdd;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.MobileAdjustmentAdd;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.RetargetingAdjustmentAdd;

import com.google.gson.annotations.SerializedName;

public class BidModifierAddItem {
    @SerializedName("AdGroupId")
    @Nullable
    private Long adGroupId;

    @SerializedName("CampaignId")
    @Nullable
    private Long campaignId;

    @SerializedName("DemographicsAdjustments")
    @Nullable
    private List<DemographicsAdjustmentAdd> demographicsAdjustments;

    @SerializedName("DesktopAdjustment")
    @Nullable
    private DesktopAdjustmentAdd desktopAdjustment;

    @SerializedName("MobileAdjustment")
    @Nullable
    private MobileAdjustmentAdd mobileAdjustment;

    @SerializedName("RetargetingAdjustments")
    @Nullable
    private List<RetargetingAdjustmentAdd> retargetingAdjustments;

    /**
     * The level is the ad group, and campaignId stays null.
     */
    @NonNull
    public static BidModifierAddItem forAdGroupId(@NonNull Long adGroupId) {
        BidModifierAddItem bidModifierItem = new BidModifierAddItem();
        bidModifierItem.adGroupId = adGroupId;
        return bidModifierItem;
    }

    @NonNull
    public static BidModifierAddItem forCampaignId(@NonNull Long campaignId) {
        BidModifierAddItem bidModifierItem = new BidModifierAddItem();
        bidModifierItem.campaignId = campaignId;
        return bidModifierItem;
    }

    @NonNull
    public BidModifierAddItem addDemographicsAdjustment(@NonNull DemographicsAdjustmentAdd demographicsAdjustmentAdd) {
        // The list is created on first use, so an item with no demographic adjustments is
        // serialised without that key rather than with an empty array.
        if (demographicsAdjustments == null) {
            demographicsAdjustments = new ArrayList<>();
        }
        // Duplicates are kept:
        // forCampaignId(5L).addDemographicsAdjustment(a).addDemographicsAdjustment(a) sends a list
        // of two elements.
        demographicsAdjustments.add(demographicsAdjustmentAdd);
        return this;
    }

    @NonNull
    public BidModifierAddItem addRetargetingAdjustment(@NonNull RetargetingAdjustmentAdd retargetingAdjustmentAdd) {
        // Created lazily for the same reason as the demographic list.
        if (retargetingAdjustments == null) {
            retargetingAdjustments = new ArrayList<>();
        }
        retargetingAdjustments.add(retargetingAdjustmentAdd);
        return this;
    }

    @NonNull
    public BidModifierAddItem setDesktopAdjustment(@NonNull DesktopAdjustmentAdd desktopAdjustmentAdd) {
        // Replaces any earlier desktop adjustment instead of adding to it.
        this.desktopAdjustment = desktopAdjustmentAdd;
        return this;
    }

    @NonNull
    public BidModifierAddItem setMobileAdjustment(@NonNull MobileAdjustmentAdd mobileAdjustmentAdd) {
        this.mobileAdjustment = mobileAdjustmentAdd;
        return this;
    }
}
