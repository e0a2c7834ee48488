package ru.yandex.direct.web.api5.bidmodifiers;

import com.google.gson.annotations.SerializedName;

/**
 * Перечисление допустимых значений для уровня корректировки.
 */
public enum BidModifierLevel {

    @SerializedName("CAMPAIGN")
    CAMPAIGN, /* На уровне кампании */

    /**
     * Only two levels exist, with no UNKNOWN constant as AudienceTargetState has.
     */
    @SerializedName("AD_GROUP")
    AD_GROUP /* На уровне группы объявлений */
}
