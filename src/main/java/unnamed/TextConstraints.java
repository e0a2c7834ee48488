/*
 * Positions one view lower down against id 0. Invoked with a ViewConstraintHelper, it ties the
 * view's TOP to the TOP of id 0 with a dp(88) margin, compared with the dp(36) that
 * SlotConstraints uses. START and END go to the same sides of id 0 without margins. The three
 * connections then go to the captured ConstraintScope in a single addConstraints call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextConstraints extends Lambda implements Function1 {
    public final ConstraintScope scope;

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper helper = (ViewConstraintHelper) obj;
        // The helper is checked together with -2 and -2, the same values SlotConstraints passes;
        // LoginActionNames decides what they set.
        LoginActionNames.checkParameter(helper, "$this$invoke", -2, -2);
        ConstraintScope.Connection[] connections = new ConstraintScope.Connection[3];
        ConstraintScope.Side top = ConstraintScope.Side.TOP;
        ConstraintScope.Anchor topViewAnchor = ConstraintScope.anchor(top, helper.viewId);
        ConstraintScope builder = helper.constraintSetBuilder;
        // These getClass() calls only throw NullPointerException when the builder is null, and
        // nothing reads their result.
        builder.getClass();
        ConstraintScope.Anchor topParentAnchor = ConstraintScope.anchor(top, 0);
        ConstraintScope.Connection topConnection = new ConstraintScope.Connection.EdgeConnection(topViewAnchor, topParentAnchor);
        int topMargin = DimensionsKt.dp(88);
        ConstraintScope outerScope = this.scope;
        outerScope.getClass();
        // The dp(88) margin rides on a new connection that reuses the edge connection's endpoints.
        // The marginless edge is never added, so only this top rule reaches the scope.
        connections[0] = new ConstraintScope.Connection.MarginConnection(topConnection.from, topConnection.to, topMargin);
        ConstraintScope.Side start = ConstraintScope.Side.START;
        builder.getClass();
        ConstraintScope.Anchor startViewAnchor = ConstraintScope.anchor(start, helper.viewId);
        builder.getClass();
        ConstraintScope.Anchor startParentAnchor = ConstraintScope.anchor(start, 0);
        // The start and end edges carry no margin, so the view is held between both sides of id 0.
        connections[1] = new ConstraintScope.Connection.EdgeConnection(startViewAnchor, startParentAnchor);
        ConstraintScope.Side end = ConstraintScope.Side.END;
        builder.getClass();
        ConstraintScope.Anchor endViewAnchor = ConstraintScope.anchor(end, helper.viewId);
        builder.getClass();
        ConstraintScope.Anchor endParentAnchor = ConstraintScope.anchor(end, 0);
        connections[2] = new ConstraintScope.Connection.EdgeConnection(endViewAnchor, endParentAnchor);
        // The constraints go to the scope captured in the constructor, not to the helper's
        // builder.
        outerScope.addConstraints(connections);
        return Unit.INSTANCE;
    }

    public TextConstraints(ConstraintScope constraintScope) {
        super(1);
        this.scope = constraintScope;
    }
}
