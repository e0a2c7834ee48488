package ru.yandex.direct.web.api5.adgroups;

import unnamed.NameAlias;

/**
 * Таргетинг по типу интернет-соединения
 */
public enum TargetCarrier {

    /**
     * Only two options. Null in MobileAppAdGroup means no carrier targeting was set.
     */
    @NameAlias("WI_FI_ONLY")
    WI_FI_ONLY,

    @NameAlias("WI_FI_AND_CELLULAR")
    WI_FI_AND_CELLULAR

}
