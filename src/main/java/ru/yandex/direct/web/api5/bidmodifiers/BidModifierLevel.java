package ru.yandex.direct.web.api5.bidmodifiers;

import unnamed.NameAlias;

/**
 * Перечисление допустимых значений для уровня корректировки.
 */
public enum BidModifierLevel {

    @NameAlias("CAMPAIGN")
    CAMPAIGN, /* На уровне кампании */

    /**
     * Only two levels exist, with no UNKNOWN constant as AudienceTargetState has.
     */
    @NameAlias("AD_GROUP")
    AD_GROUP /* На уровне группы объявлений */
}
