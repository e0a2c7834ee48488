package ru.yandex.direct.web.api5.retargetinglists;

import unnamed.NameAlias;

/**
 * Both values are primitives, so one that was never set reads as 0.
 */
public class RetargetingListRuleArgumentItem {
    @NameAlias("ExternalId")
    private long externalId;
    @NameAlias("MembershipLifeSpan")
    private int membershipLifeSpan;
}
