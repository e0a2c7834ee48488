/*
 * Read-side mobile adjustment that adds nothing to the add form and passes the optional OS type
 * and bid modifier straight to it.
 */
package ru.yandex.direct.web.api5.bidmodifiers.adjustments.get;

import androidx.annotation.Nullable;

import ru.yandex.direct.web.api5.bidmodifiers.OperatingSystemType;
import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.MobileAdjustmentAdd;

public class MobileAdjustmentGet extends MobileAdjustmentAdd {
    @SuppressWarnings("unused")
    public MobileAdjustmentGet(@Nullable OperatingSystemType operatingSystemType, int bidModifier) {
        super(operatingSystemType, bidModifier);
    }
}
