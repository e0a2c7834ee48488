/*
 * Positions one view at the top of id 0. Invoked with a ViewConstraintHelper, it ties the view's
 * TOP to the TOP of id 0 with a dp(36) margin. It ties START and END to the same sides of id 0
 * without margins. The three connections then go to the captured ConstraintScope in a single
 * addConstraints call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SlotConstraints extends Lambda implements Function1 {
    public final ConstraintScope scope;

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper helper = (ViewConstraintHelper) obj;
        // The helper is checked together with -2 and -2, as in TextConstraints; their effect lies
        // in LoginActionNames.
        LoginActionNames.checkParameter(helper, "$this$invoke", -2, -2);
        ConstraintScope.Connection[] connections = new ConstraintScope.Connection[3];
        ConstraintScope.Side top = ConstraintScope.Side.TOP;
        ConstraintScope.Anchor topViewAnchor = ConstraintScope.anchor(top, helper.viewId);
        ConstraintScope builder = helper.constraintSetBuilder;
        // getClass() on the builder and later on the captured scope only throws
        // NullPointerException if either is null; the results are discarded.
        builder.getClass();
        ConstraintScope.Anchor topParentAnchor = ConstraintScope.anchor(top, 0);
        ConstraintScope.Connection topConnection = new ConstraintScope.Connection.EdgeConnection(topViewAnchor, topParentAnchor);
        int topMargin = DimensionsKt.dp(36);
        ConstraintScope outerScope = this.scope;
        outerScope.getClass();
        // The margin connection copies the edge connection's from and to. The marginless edge
        // itself is never added, so only one top rule reaches the scope.
        connections[0] = new ConstraintScope.Connection.MarginConnection(topConnection.from, topConnection.to, topMargin);
        ConstraintScope.Side start = ConstraintScope.Side.START;
        builder.getClass();
        ConstraintScope.Anchor startViewAnchor = ConstraintScope.anchor(start, helper.viewId);
        builder.getClass();
        ConstraintScope.Anchor startParentAnchor = ConstraintScope.anchor(start, 0);
        // With no margins, start and end to id 0 give the view equal rules on both sides.
        connections[1] = new ConstraintScope.Connection.EdgeConnection(startViewAnchor, startParentAnchor);
        ConstraintScope.Side end = ConstraintScope.Side.END;
        builder.getClass();
        ConstraintScope.Anchor endViewAnchor = ConstraintScope.anchor(end, helper.viewId);
        builder.getClass();
        ConstraintScope.Anchor endParentAnchor = ConstraintScope.anchor(end, 0);
        connections[2] = new ConstraintScope.Connection.EdgeConnection(endViewAnchor, endParentAnchor);
        // The connections go to the scope captured by the constructor, not to the helper's
        // builder, which is only null-checked.
        outerScope.addConstraints(connections);
        return Unit.INSTANCE;
    }

    public SlotConstraints(ConstraintScope constraintScope) {
        super(1);
        this.scope = constraintScope;
    }
}
