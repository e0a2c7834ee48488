package ru.yandex.direct.web.api5.bidmodifiers;

import unnamed.NameAlias;

/**
 * Тип ОС устройства.
 */
public enum OperatingSystemType {
    /**
     * Only Android and iOS are listed, with no fallback value.
     */
    @NameAlias("ANDROID")
    ANDROID,

    @NameAlias("IOS")
    IOS
}
