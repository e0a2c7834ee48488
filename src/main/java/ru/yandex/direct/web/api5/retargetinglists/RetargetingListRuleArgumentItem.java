/*
 * Pairs an ExternalId with a MembershipLifeSpan. There are no accessors, so these fields are
 * written only through Gson reflection.
 */
package ru.yandex.direct.web.api5.retargetinglists;

import com.google.gson.annotations.SerializedName;

public class RetargetingListRuleArgumentItem {
    @SerializedName("ExternalId")
    private long externalId;
    @SerializedName("MembershipLifeSpan")
    private int membershipLifeSpan;
}
