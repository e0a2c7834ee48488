/*
 * Shared one-argument function applied to a ViewConstraintHelper. It sets the visibility of the
 * helper's view id to 8 on the helper's constraint set builder and returns Unit; any other
 * argument type fails the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoneVisibilityAction extends Lambda implements Function1 {
    public static final GoneVisibilityAction INSTANCE = new GoneVisibilityAction();

    public GoneVisibilityAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object target) {
        ViewConstraintHelper viewConstraintHelper = (ViewConstraintHelper) target;
        Intrinsics.checkNotNullParameter(viewConstraintHelper, "$this$invoke");
        viewConstraintHelper.constraintSetBuilder.setVisibility(viewConstraintHelper.viewId, 8);
        return Unit.INSTANCE;
    }
}
