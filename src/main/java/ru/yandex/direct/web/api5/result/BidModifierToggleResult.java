package ru.yandex.direct.web.api5.result;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.bidmodifiers.BidModifierType;

import unnamed.NameAlias;

/**
 * These fields are boxed, so an id or type missing from the item reads as null rather than 0.
 */
public class BidModifierToggleResult extends ActionResult {
    @Nullable
    @NameAlias("AdGroupId")
    private Long adGroupId;

    @Nullable
    @NameAlias("CampaignId")
    private Long campaignId;

    @Nullable
    @NameAlias("Type")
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
