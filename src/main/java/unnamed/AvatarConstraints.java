/*
 * Constraint block for the avatar. It gives the avatar the same default width and height and pins
 * its top and start edges to anchor id 0 with fixed margins. RoundaboutAccountView.bindConstraints
 * creates one and binds it to the avatar view. The helper passed to invoke describes that view,
 * through its viewId and size setters.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AvatarConstraints extends Lambda implements Function1 {

    /**
     * Receives the built constraints. bindConstraints passes the same scope object to every block
     * it creates in one call.
     */
    public final ConstraintScope scope;

    public AvatarConstraints(ConstraintScope constraintScope) {
        super(1);
        this.scope = constraintScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper viewConstraintHelper = (ViewConstraintHelper) obj;
        int size = ConstraintDefaults.avatarSize;
        viewConstraintHelper.constrainWidthTo(size);
        viewConstraintHelper.constrainHeightTo(size);
        ConstraintScope constraintScope = this.scope;
        ConstraintScope.Constraint[] constraintArr = new ConstraintScope.Constraint[2];
        ConstraintScope.Side side = ConstraintScope.Side.TOP;
        int viewId = viewConstraintHelper.viewId;
        // EdgePair only carries the two anchors: this view's TOP and the TOP of id 0. The 16 dp
        // margin is attached when the EdgeConstraint is built from them.
        ConstraintScope.Constraint.EdgePair edgePair = new ConstraintScope.Constraint.EdgePair(ConstraintScope.anchor(side, viewId), ConstraintScope.anchor(side, 0));
        int dp = DimensionsKt.dp(16);
        ConstraintScope.Constraint.EdgeConstraint edgeConstraint = new ConstraintScope.Constraint.EdgeConstraint(edgePair.from, edgePair.to, dp);
        constraintArr[0] = edgeConstraint;
        ConstraintScope.Side start = ConstraintScope.Side.START;
        ConstraintScope.Constraint.EdgePair edgePair2 = new ConstraintScope.Constraint.EdgePair(ConstraintScope.anchor(start, viewId), ConstraintScope.anchor(start, 0));
        // The start margin comes from ConstraintDefaults rather than a literal, so changing that
        // default also moves the avatar, and the title with it, since the title anchors to the
        // avatar's end.
        ConstraintScope.Constraint.EdgeConstraint edgeConstraint2 = new ConstraintScope.Constraint.EdgeConstraint(edgePair2.from, edgePair2.to, ConstraintDefaults.startMargin);
        constraintArr[1] = edgeConstraint2;
        constraintScope.constrain(constraintArr);
        return Unit.INSTANCE;
    }
}
