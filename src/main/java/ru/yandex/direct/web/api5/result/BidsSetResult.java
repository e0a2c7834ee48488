package ru.yandex.direct.web.api5.result;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * The ids are boxed Longs, so a missing id reads as null rather than 0.
 */
public class BidsSetResult extends ActionResult {
    @Nullable
    @NameAlias("AdGroupId")
    private Long adGroupId;

    @Nullable
    @NameAlias("CampaignId")
    private Long campaignId;

    @Nullable
    @NameAlias("KeywordId")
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
