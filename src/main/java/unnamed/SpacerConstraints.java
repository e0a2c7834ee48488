/*
 * Constraint block for the empty spacer. It gives the spacer zero width and height and places it
 * 16 dp below the badge, making it the last link in the row's vertical chain.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpacerConstraints extends Lambda implements Function1 {

    public final ConstraintScope scope;

    /**
     * The row whose badge field is read when invoke runs. The badge starts as View.GONE after
     * construction.
     */
    public final RoundaboutAccountView accountView;

    public SpacerConstraints(ConstraintScope constraintScope, RoundaboutAccountView roundaboutAccountView) {
        super(1);
        this.scope = constraintScope;
        this.accountView = roundaboutAccountView;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper viewConstraintHelper = (ViewConstraintHelper) obj;
        LoginActionNames.setSize(viewConstraintHelper, "$this$invoke", 0, 0);
        ConstraintScope constraintScope = this.scope;
        ConstraintScope.Constraint[] constraintArr = new ConstraintScope.Constraint[1];
        // Only the from and to of this TOP-to-BOTTOM link with the badge are reused, with a 16 dp
        // margin attached.
        ConstraintScope.Constraint constrainToHeight = viewConstraintHelper.connectTo(new TypedPair<>(ConstraintScope.Side.TOP, ConstraintScope.Side.BOTTOM), this.accountView.badge);
        int dp = DimensionsKt.dp(16);
        constraintArr[0] = new ConstraintScope.Constraint.EdgeConstraint(constrainToHeight.from, constrainToHeight.to, dp);
        constraintScope.constrain(constraintArr);
        return Unit.INSTANCE;
    }
}
