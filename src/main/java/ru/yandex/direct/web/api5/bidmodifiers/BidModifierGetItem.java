package ru.yandex.direct.web.api5.bidmodifiers;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.DemographicsAdjustmentGet;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.DesktopAdjustmentGet;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.MobileAdjustmentGet;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.get.RetargetingAdjustmentGet;

import unnamed.NameAlias;

/**
 * Read-side counterpart of BidModifierAddItem. Here each adjustment is a single object, not a
 * list.
 */
public class BidModifierGetItem {
    /**
     * Nullable, while campaignId is a primitive that reads 0 when absent.
     */
    @NameAlias("AdGroupId")
    @Nullable
    private Long adGroupId;

    @NameAlias("CampaignId")
    private long campaignId;

    @NameAlias("DemographicsAdjustment")
    @Nullable
    private DemographicsAdjustmentGet demographicsAdjustment;

    @NameAlias("DesktopAdjustment")
    @Nullable
    private DesktopAdjustmentGet desktopAdjustment;

    // Идентификатор корректировки
    @NameAlias("Id")
    private long id;

    /**
     * Level and type are nullable, and neither enum has an UNKNOWN constant, so a missing value
     * stays null.
     */
    @NameAlias("Level")
    @Nullable
    private BidModifierLevel level;

    @NameAlias("MobileAdjustment")
    @Nullable
    private MobileAdjustmentGet mobileAdjustment;

    @NameAlias("RetargetingAdjustment")
    @Nullable
    private RetargetingAdjustmentGet retargetingAdjustment;

    @NameAlias("Type")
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
