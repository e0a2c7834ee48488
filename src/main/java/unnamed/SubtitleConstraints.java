/*
 * Constraint block for the subtitle. setSize receives width 0 and height -2, and the builder
 * stores visibility value 0 for this view's id. The top sits 2 dp below the title, and the start
 * and end edges match the title's, so the subtitle spans the title's horizontal range.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubtitleConstraints extends Lambda implements Function1 {

    public final ConstraintScope scope;

    public final RoundaboutAccountView accountView;

    public SubtitleConstraints(ConstraintScope constraintScope, RoundaboutAccountView roundaboutAccountView) {
        super(1);
        this.scope = constraintScope;
        this.accountView = roundaboutAccountView;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper viewConstraintHelper = (ViewConstraintHelper) obj;
        LoginActionNames.setSize(viewConstraintHelper, "$this$invoke", 0, -2);
        // The visibility value is written to the constraint builder under this view's id, not set
        // on the view object.
        viewConstraintHelper.constraintSetBuilder.setVisibility(viewConstraintHelper.viewId, 0);
        ConstraintScope constraintScope = this.scope;
        ConstraintScope.Constraint[] constraintArr = new ConstraintScope.Constraint[3];
        // Despite its name, this is the TOP-to-BOTTOM link to the title. Its anchors are reused
        // with a 2 dp gap.
        ConstraintScope.Constraint alignVertically = viewConstraintHelper.connectTo(new TypedPair<>(ConstraintScope.Side.TOP, ConstraintScope.Side.BOTTOM), this.accountView.title);
        int dp = DimensionsKt.dp(2);
        ConstraintScope.Constraint.EdgeConstraint edgeConstraint = new ConstraintScope.Constraint.EdgeConstraint(alignVertically.from, alignVertically.to, dp);
        constraintArr[0] = edgeConstraint;
        ConstraintScope.Side side = ConstraintScope.Side.START;
        constraintArr[1] = viewConstraintHelper.connectTo(new TypedPair<>(side, side), this.accountView.title);
        ConstraintScope.Side side2 = ConstraintScope.Side.END;
        // Matching END to the title's END, together with the START link above, ties the subtitle's
        // edges to the title's. The badge then aligns its start to this view.
        constraintArr[2] = viewConstraintHelper.connectTo(new TypedPair<>(side2, side2), this.accountView.title);
        constraintScope.constrain(constraintArr);
        return Unit.INSTANCE;
    }
}
