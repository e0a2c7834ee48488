/*
 * Constraint block for the subscription badge. It passes -2 as the width and 22 dp as the height,
 * and places the badge 6 dp under the subtitle with their start edges aligned.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgeConstraints extends Lambda implements Function1 {

    public final ConstraintScope scope;

    /**
     * The row whose subtitle field is read when invoke runs, not when the block is created.
     */
    public final RoundaboutAccountView accountView;

    public BadgeConstraints(ConstraintScope constraintScope, RoundaboutAccountView roundaboutAccountView) {
        super(1);
        this.scope = constraintScope;
        this.accountView = roundaboutAccountView;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper viewConstraintHelper = (ViewConstraintHelper) obj;
        viewConstraintHelper.constrainWidthTo(-2);
        viewConstraintHelper.constrainHeightTo(DimensionsKt.dp(22));
        ConstraintScope constraintScope = this.scope;
        ConstraintScope.Constraint[] constraintArr = new ConstraintScope.Constraint[2];
        // Despite its name, this is the link that pairs TOP with the subtitle's BOTTOM. Only its
        // from and to anchors are kept, rewrapped below with a 6 dp margin.
        ConstraintScope.Constraint alignVertically = viewConstraintHelper.connectTo(new TypedPair<>(ConstraintScope.Side.TOP, ConstraintScope.Side.BOTTOM), this.accountView.subtitle);
        int dp = DimensionsKt.dp(6);
        ConstraintScope.Constraint.EdgeConstraint edgeConstraint = new ConstraintScope.Constraint.EdgeConstraint(alignVertically.from, alignVertically.to, dp);
        constraintArr[0] = edgeConstraint;
        ConstraintScope.Side side = ConstraintScope.Side.START;
        // Same START on both sides, so the badge's start edge lines up with the subtitle's start
        // edge. The subtitle's start in turn matches the title's start.
        constraintArr[1] = viewConstraintHelper.connectTo(new TypedPair<>(side, side), this.accountView.subtitle);
        constraintScope.constrain(constraintArr);
        return Unit.INSTANCE;
    }
}
