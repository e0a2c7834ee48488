package ru.yandex.direct.web.api5.adgroups;

import unnamed.NameAlias;

/**
 * Таргетинг по типу устройства
 */
public enum TargetDeviceType {

    /**
     * MobileAppAdGroup holds these in a list, so several device types can be targeted together.
     */
    @NameAlias("DEVICE_TYPE_MOBILE")
    DEVICE_TYPE_MOBILE,

    @NameAlias("DEVICE_TYPE_TABLET")
    DEVICE_TYPE_TABLET

}
