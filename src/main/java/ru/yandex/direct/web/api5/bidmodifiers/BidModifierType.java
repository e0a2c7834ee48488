package ru.yandex.direct.web.api5.bidmodifiers;

import unnamed.NameAlias;

/**
 * Each constant matches one adjustment field of BidModifierAddItem and BidModifierGetItem.
 */
public enum BidModifierType {
    /**
     * Корректировка ставки для мобильных устройств.
     */
    @NameAlias("MOBILE_ADJUSTMENT")
    MOBILE_ADJUSTMENT,

    /**
     * Корректировка ставки для десктопных устройств.
     */
    @NameAlias("DESKTOP_ADJUSTMENT")
    DESKTOP_ADJUSTMENT,

    /**
     * Демографические корректировки ставок.
     */
    @NameAlias("DEMOGRAPHICS_ADJUSTMENT")
    DEMOGRAPHICS_ADJUSTMENT,

    /**
     * Корректировка ставки для ретаргетинга.
     */
    @NameAlias("RETARGETING_ADJUSTMENT")
    RETARGETING_ADJUSTMENT,
}
