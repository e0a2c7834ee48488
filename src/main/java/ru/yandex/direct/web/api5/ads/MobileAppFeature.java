package ru.yandex.direct.web.api5.ads;

import unnamed.NameAlias;

public enum MobileAppFeature {

    /**
     * Paired with enabled and availability flags in MobileAppFeatureItem.
     */
    @NameAlias("PRICE")
    PRICE,

    @NameAlias("ICON")
    ICON,

    @NameAlias("CUSTOMER_RATING")
    CUSTOMER_RATING,

    @NameAlias("RATINGS")
    RATINGS

}
