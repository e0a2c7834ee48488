/*
 * Read-side desktop adjustment that adds no fields and only forwards the bid modifier to the
 * parent.
 */
package ru.yandex.direct.web.api5.bidmodifiers.adjustments.get;

import ru.yandex.direct.web.api5.bidmodifiers.adjustments.add.DesktopAdjustmentAdd;

public class DesktopAdjustmentGet extends DesktopAdjustmentAdd {
    @SuppressWarnings("unused")
    public DesktopAdjustmentGet(int bidModifier) {
        super(bidModifier);
    }
}
