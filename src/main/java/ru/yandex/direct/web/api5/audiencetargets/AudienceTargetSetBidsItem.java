/*
 * Builds one bid update for audience targets, addressed by target id, by ad group or by campaign.
 * Only the factories can build it, and each fills a single id. The other ids stay null, so Gson
 * with default settings leaves them out.
 */
package ru.yandex.direct.web.api5.audiencetargets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.FundsAmount;

import com.google.gson.annotations.SerializedName;

public class AudienceTargetSetBidsItem {
    @SerializedName("Id")
    @Nullable
    private final Long id;

    @SerializedName("AdGroupId")
    @Nullable
    private final Long adGroupId;

    @SerializedName("CampaignId")
    @Nullable
    private final Long campaignId;

    @SerializedName("ContextBid")
    @Nullable
    private final Long contextBid;

    private AudienceTargetSetBidsItem(@Nullable Long id, @Nullable Long adGroupId, @Nullable Long campaignId, @Nullable Long contextBid) {
        this.id = id;
        this.adGroupId = adGroupId;
        this.campaignId = campaignId;
        this.contextBid = contextBid;
    }

    /**
     * Addresses one target by its id. The bid is converted with FundsAmount.longValue.
     */
    @NonNull
    public static AudienceTargetSetBidsItem forManualStrategy(long id, @NonNull FundsAmount contextBid) {
        return new AudienceTargetSetBidsItem(id, null, null, contextBid.longValue());
    }

    /**
     * The ad group wins when both ids are given: (7, 12, bid) gives AdGroupId 12 and no
     * CampaignId. With a null group, the campaign id is used as passed.
     */
    @NonNull
    public static AudienceTargetSetBidsItem forManualStrategy(@Nullable Long campaignId, @Nullable Long adGroupId, @NonNull FundsAmount contextBid) {
        if (adGroupId != null) {
            return new AudienceTargetSetBidsItem(null, adGroupId, null, contextBid.longValue());
        } else {
            return new AudienceTargetSetBidsItem(null, null, campaignId, contextBid.longValue());
        }
    }
}
