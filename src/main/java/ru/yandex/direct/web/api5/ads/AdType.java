package ru.yandex.direct.web.api5.ads;

import unnamed.NameAlias;

/**
 * There is no UNKNOWN value here, so AdGetItem.getType may return null instead.
 */
public enum AdType {

    @NameAlias("TEXT_AD")
    TEXT_AD,

    @NameAlias("MOBILE_APP_AD")
    MOBILE_APP_AD,

    @NameAlias("DYNAMIC_TEXT_AD")
    DYNAMIC_TEXT_AD,

    @NameAlias("IMAGE_AD")
    IMAGE_AD,

    @NameAlias("CPC_VIDEO_AD")
    CPC_VIDEO_AD

}
