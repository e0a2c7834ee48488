/*
 * Constraint block for the title. setSize receives width 0 and height -2. The top is 18 dp from
 * the TOP of anchor id 0, the start 16 dp after the avatar's END, and the end 16 dp from the END
 * of anchor id 0. The subtitle later copies this block's start and end.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitleConstraints extends Lambda implements Function1 {

    public final ConstraintScope scope;

    public final RoundaboutAccountView accountView;

    public TitleConstraints(ConstraintScope constraintScope, RoundaboutAccountView roundaboutAccountView) {
        super(1);
        this.scope = constraintScope;
        this.accountView = roundaboutAccountView;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper viewConstraintHelper = (ViewConstraintHelper) obj;
        LoginActionNames.setSize(viewConstraintHelper, "$this$invoke", 0, -2);
        ConstraintScope constraintScope = this.scope;
        ConstraintScope.Constraint[] constraintArr = new ConstraintScope.Constraint[3];
        ConstraintScope.Side side = ConstraintScope.Side.TOP;
        int viewId = viewConstraintHelper.viewId;
        // The top offset is 18 dp here against the avatar's 16 dp, both measured from anchor id 0.
        ConstraintScope.Constraint.EdgePair edgePair = new ConstraintScope.Constraint.EdgePair(ConstraintScope.anchor(side, viewId), ConstraintScope.anchor(side, 0));
        int dp = DimensionsKt.dp(18);
        ConstraintScope.Constraint.EdgeConstraint edgeConstraint = new ConstraintScope.Constraint.EdgeConstraint(edgePair.from, edgePair.to, dp);
        constraintArr[0] = edgeConstraint;
        // The START-to-END pair with the avatar places the title after the avatar. A change to the
        // avatar's size or start margin shifts the title and the rows below it.
        ConstraintScope.Constraint constrainToEnd = viewConstraintHelper.connectTo(new TypedPair<>(ConstraintScope.Side.START, ConstraintScope.Side.END), this.accountView.avatar);
        int dp2 = DimensionsKt.dp(16);
        ConstraintScope.Constraint.EdgeConstraint edgeConstraint2 = new ConstraintScope.Constraint.EdgeConstraint(constrainToEnd.from, constrainToEnd.to, dp2);
        constraintArr[1] = edgeConstraint2;
        ConstraintScope.Side side2 = ConstraintScope.Side.END;
        int viewId2 = viewConstraintHelper.viewId;
        // END is paired with the END of anchor id 0. Together with the avatar link, the title's
        // edges are held on both sides with 16 dp each.
        ConstraintScope.Constraint.EdgePair edgePair2 = new ConstraintScope.Constraint.EdgePair(ConstraintScope.anchor(side2, viewId2), ConstraintScope.anchor(side2, 0));
        int dp3 = DimensionsKt.dp(16);
        ConstraintScope.Constraint.EdgeConstraint edgeConstraint3 = new ConstraintScope.Constraint.EdgeConstraint(edgePair2.from, edgePair2.to, dp3);
        constraintArr[2] = edgeConstraint3;
        constraintScope.constrain(constraintArr);
        return Unit.INSTANCE;
    }
}
