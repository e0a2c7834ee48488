/*
 * Read-side retargeting adjustment that adds the "Accessible" and "Enabled" flags to the condition
 * id and bid modifier of the add form.
 */
package ru.yandex.direct.web.api5.bidmodifiers.adjustments.get;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.RetargetingAdjustmentAdd;
import ru.yandex.direct.web.api5.common.YesNo;

import com.google.gson.annotations.SerializedName;

public class RetargetingAdjustmentGet extends RetargetingAdjustmentAdd {

    /**
     * Neither flag is assigned by the constructor or any method here; both stay null unless Gson
     * fills them from the JSON keys.
     */
    @SerializedName("Accessible")
    @Nullable
    private YesNo accessible;

    @SerializedName("Enabled")
    @Nullable
    private YesNo enabled;

    @SuppressWarnings("unused")
    public RetargetingAdjustmentGet(long retargetingConditionId, int bidModifier) {
        super(retargetingConditionId, bidModifier);
    }

    @Nullable
    public YesNo getAccessible() {
        return accessible;
    }

    @Nullable
    public YesNo getEnabled() {
        return enabled;
    }
}
