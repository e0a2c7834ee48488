package ru.yandex.direct.web.api5.bidmodifiers;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant matches one adjustment field of BidModifierAddItem and BidModifierGetItem.
 */
public enum BidModifierType {
    /**
     * Корректировка ставки для мобильных устройств.
     */
    @SerializedName("MOBILE_ADJUSTMENT")
    MOBILE_ADJUSTMENT,

    /**
     * Корректировка ставки для десктопных устройств.
     */
    @SerializedName("DESKTOP_ADJUSTMENT")
    DESKTOP_ADJUSTMENT,

    /**
     * Демографические корректировки ставок.
     */
    @SerializedName("DEMOGRAPHICS_ADJUSTMENT")
    DEMOGRAPHICS_ADJUSTMENT,

    /**
     * Корректировка ставки для ретаргетинга.
     */
    @SerializedName("RETARGETING_ADJUSTMENT")
    RETARGETING_ADJUSTMENT,
}
