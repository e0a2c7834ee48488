package ru.yandex.direct.web.api5.adgroups;

import unnamed.NameAlias;

/**
 * Тип группы
 */
public enum AdGroupsType {

    @NameAlias("TEXT_AD_GROUP")
    TEXT_AD_GROUP,

    @NameAlias("MOBILE_APP_AD_GROUP")
    MOBILE_APP_AD_GROUP,

    @NameAlias("DYNAMIC_TEXT_AD_GROUP")
    DYNAMIC_TEXT_AD_GROUP,

    /**
     * UNKNOWN is the starting type of AdGroupGetItem, held until a Type is set.
     */
    @NameAlias("UNKNOWN")
    UNKNOWN

}
