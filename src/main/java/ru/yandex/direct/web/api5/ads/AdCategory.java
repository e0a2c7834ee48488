package ru.yandex.direct.web.api5.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Категории товаров и услуг
 */
public enum AdCategory {

    /**
     * AdGetItem holds categories as an ArrayOf, so one ad can carry several. Null there means none
     * were set.
     */
    @SerializedName("ABORTION")
    ABORTION,

    /**
     * Алкоголь
     */
    @SerializedName("ALCOHOL")
    ALCOHOL,

    /**
     * Товары для детского питания
     */
    @SerializedName("BABY_FOOD")
    BABY_FOOD,

    /**
     * БАДы
     */
    @SerializedName("DIETARY_SUPPLEMENTS")
    DIETARY_SUPPLEMENTS,

    /**
     * Лекарства
     */
    @SerializedName("MEDICINE")
    MEDICINE,

    /**
     * Подобие оружия
     */
    @SerializedName("PSEUDO_WEAPON")
    PSEUDO_WEAPON,

    /**
     * Табачные изделия
     */
    @SerializedName("TOBACCO")
    TOBACCO

}
