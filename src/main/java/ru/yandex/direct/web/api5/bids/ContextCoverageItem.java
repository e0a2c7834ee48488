package ru.yandex.direct.web.api5.bids;

import unnamed.NameAlias;

/**
 * No constructor or setter here assigns these fields, so in a constructed instance they hold the
 * defaults 0.
 */
public class ContextCoverageItem {
    @NameAlias("Probability")
    private float probability;
    @NameAlias("Price")
    private long price;

    public long getPrice() {
        return price;
    }

    public float getProbability() {
        return probability;
    }
}
