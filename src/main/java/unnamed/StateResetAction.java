/*
 * A no-argument action that constrains the wrapped helper's width and then its height to 0,
 * returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction extends Lambda implements Function0 {

    public final ViewConstraintHelper store;

    @Override
    public final Object invoke() {
        ViewConstraintHelper viewConstraintHelper = this.store;
        viewConstraintHelper.constrainWidthTo(0);
        viewConstraintHelper.constrainHeightTo(0);
        return Unit.INSTANCE;
    }

    public StateResetAction(ViewConstraintHelper constraintSet) {
        super(0);
        this.store = constraintSet;
    }
}
