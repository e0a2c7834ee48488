package ru.yandex.direct.web.api5.adgroups;

import unnamed.NameAlias;

/**
 * Операционная система приложения
 */
public enum AppOperatingSystemType {

    @NameAlias("IOS")
    IOS,

    @NameAlias("ANDROID")
    ANDROID,

    /**
     * An explicit unknown value, separate from the null that MobileAppAdGroup returns when no type
     * is set.
     */
    @NameAlias("OS_TYPE_UNKNOWN")
    OS_TYPE_UNKNOWN

}
