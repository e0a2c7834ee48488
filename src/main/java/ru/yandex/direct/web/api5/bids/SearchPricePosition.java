package ru.yandex.direct.web.api5.bids;

import unnamed.NameAlias;

/**
 * Each alias equals its constant name, so a renamed constant must keep its alias.
 */
public enum SearchPricePosition {
    @NameAlias("PREMIUMFIRST") PREMIUMFIRST,
    @NameAlias("PREMIUMBLOCK") PREMIUMBLOCK,
    @NameAlias("FOOTERFIRST") FOOTERFIRST,
    @NameAlias("FOOTERBLOCK") FOOTERBLOCK
}
