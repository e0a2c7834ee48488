package ru.yandex.direct.web.api5.bidmodifiers.adjustments;

import unnamed.NameAlias;

/**
 * Base for all adjustment types, holding the bid modifier exposed as BidModifier.
 */
public class BaseAdjustment {

    @NameAlias("BidModifier")
    private int bidModifier;

    public BaseAdjustment(int bidModifier) {
        this.bidModifier = bidModifier;
    }

    public int getBidModifier() {
        return bidModifier;
    }
}
