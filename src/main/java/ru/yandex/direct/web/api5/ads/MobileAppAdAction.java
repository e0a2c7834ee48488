package ru.yandex.direct.web.api5.ads;

import unnamed.NameAlias;

public enum MobileAppAdAction {

    /**
     * Only one value exists. A missing Action reads as null in MobileAppAd, not as DOWNLOAD.
     */
    @NameAlias("DOWNLOAD")
    DOWNLOAD

}
