/*
 * A one-argument Kotlin lambda that takes a ConstraintSetScope, passes it to the stored
 * RoundaboutAccountView's bindConstraints, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyConstraintsAction extends Lambda implements Function1 {
    public final RoundaboutAccountView constraints;

    @Override
    public final Object invoke(Object value) {
        // A non-scope argument fails this cast with ClassCastException, and a null scope is
        // rejected by the check on the next line.
        ConstraintSetScope scope = (ConstraintSetScope) value;
        Intrinsics.checkNotNullParameter(scope, "$this$applyConstraints");
        this.constraints.bindConstraints(scope);
        return Unit.INSTANCE;
    }

    public ApplyConstraintsAction(RoundaboutAccountView roundaboutAccountView) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one parameter.
        super(1);
        this.constraints = roundaboutAccountView;
    }
}
