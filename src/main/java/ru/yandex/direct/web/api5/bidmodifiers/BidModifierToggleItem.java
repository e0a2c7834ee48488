/*
 * Request item that turns one kind of bid modifier on or off for a campaign or an ad group. The
 * private constructor sets the type and the flag, and each factory then fills exactly one of the
 * two ids.
 */
package ru.yandex.direct.web.api5.bidmodifiers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class BidModifierToggleItem {
    @SerializedName("AdGroupId")
    @Nullable
    private Long adGroupId;

    @SerializedName("CampaignId")
    @Nullable
    private Long campaignId;

    @SerializedName("Type")
    @NonNull
    private BidModifierType type;

    @SerializedName("Enabled")
    @NonNull
    private YesNo enabled;

    private BidModifierToggleItem(@NonNull BidModifierType type, @NonNull YesNo enabled) {
        this.type = type;
        this.enabled = enabled;
    }

    /**
     * Leaves campaignId null, so the serialised item names only AdGroupId.
     */
    public static BidModifierToggleItem forAdGroupId(@NonNull Long adGroupId, @NonNull BidModifierType type, @NonNull YesNo enabled) {
        BidModifierToggleItem bidModifierToggleItem = new BidModifierToggleItem(type, enabled);
        bidModifierToggleItem.adGroupId = adGroupId;
        return bidModifierToggleItem;
    }

    /**
     * Mirrors forAdGroupId, filling only CampaignId.
     */
    public static BidModifierToggleItem forCampaignId(@NonNull Long campaignId, @NonNull BidModifierType type, @NonNull YesNo enabled) {
        BidModifierToggleItem bidModifierToggleItem = new BidModifierToggleItem(type, enabled);
        bidModifierToggleItem.campaignId = campaignId;
        return bidModifierToggleItem;
    }

}
