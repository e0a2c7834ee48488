/*
 * Has a single constant, DOWNLOAD, matched to the JSON string of the same name.
 */
package ru.yandex.direct.web.api5.ads;

import com.google.gson.annotations.SerializedName;

public enum MobileAppAdAction {

    @SerializedName("DOWNLOAD")
    DOWNLOAD

}
