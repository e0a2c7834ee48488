/*
 * Desktop adjustment carries only the inherited bid modifier, with no targeting field of its own.
 */
package ru.yandex.direct.web.api5.bidmodifiers.adjustments.add;

import ru.yandex.direct.web.api5.bidmodifiers.adjustments.BaseAdjustment;

public class DesktopAdjustmentAdd extends BaseAdjustment {
    public DesktopAdjustmentAdd(int bidModifier) {
        super(bidModifier);
    }
}
