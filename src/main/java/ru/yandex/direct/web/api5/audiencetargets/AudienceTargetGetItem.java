/*
 * Read-only model of one audience target as Gson parses it from a get response. It holds the
 * owning campaign and ad group, the context bid, and the interest or retargeting list the target
 * points to.
 */
package ru.yandex.direct.web.api5.audiencetargets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class AudienceTargetGetItem {
    @SerializedName("AdGroupId")
    private long adGroupId;

    @SerializedName("CampaignId")
    private long campaignId;

    @SerializedName("ContextBid")
    private long contextBid;

    @SerializedName("Id")
    private long id;

    /**
     * Boxed, so a missing InterestId reads as null rather than the 0 that the primitive ids above
     * get.
     */
    @Nullable
    @SerializedName("InterestId")
    private Long interestId;

    @Nullable
    @SerializedName("RetargetingListId")
    private Long retargetingListId;

    /**
     * Starts as UNKNOWN, which stays in place when the response has no State key.
     */
    @NonNull
    @SerializedName("State")
    private AudienceTargetState state = AudienceTargetState.UNKNOWN;

    public long getAdGroupId() {
        return adGroupId;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public long getContextBid() {
        return contextBid;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public Long getInterestId() {
        return interestId;
    }

    @Nullable
    public Long getRetargetingListId() {
        return retargetingListId;
    }

    @NonNull
    public AudienceTargetState getState() {
        return state;
    }
}
