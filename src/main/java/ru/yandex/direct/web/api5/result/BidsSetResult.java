/*
 * Adds to an action result the ad group, campaign and keyword ids of a set-bids item. All three
 * are nullable Long values with plain getters, so absent ids come back as null.
 */
package ru.yandex.direct.web.api5.result;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class BidsSetResult extends ActionResult {
    @Nullable
    @SerializedName("AdGroupId")
    private Long adGroupId;

    @Nullable
    @SerializedName("CampaignId")
    private Long campaignId;

    @Nullable
    @SerializedName("KeywordId")
    private Long keywordId;

    public @Nullable Long getAdGroupId() {
        return adGroupId;
    }

    public @Nullable Long getCampaignId() {
        return campaignId;
    }

    public @Nullable Long getKeywordId() {
        return keywordId;
    }
}
