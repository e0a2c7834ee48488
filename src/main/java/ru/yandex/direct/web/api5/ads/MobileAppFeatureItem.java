/*
 * Holds one feature entry of a mobile app ad, parsed by Gson. It names a MobileAppFeature and
 * carries two flags. All three fields stay null when their keys are absent.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.common.YesNo;
import ru.yandex.direct.web.api5.common.YesNoUnknown;

import com.google.gson.annotations.SerializedName;

public class MobileAppFeatureItem {

    @SerializedName("Enabled")
    @Nullable
    private YesNo enabled;

    @SerializedName("Feature")
    @Nullable
    private MobileAppFeature feature;

    /**
     * Uses YesNoUnknown, while enabled above uses YesNo.
     */
    @SerializedName("IsAvailable")
    @Nullable
    private YesNoUnknown isAvailable;

    @Nullable
    public YesNo getEnabled() {
        return enabled;
    }

    @Nullable
    public MobileAppFeature getFeature() {
        return feature;
    }

    @Nullable
    public YesNoUnknown getIsAvailable() {
        return isAvailable;
    }

}
