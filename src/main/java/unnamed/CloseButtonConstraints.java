/*
 * Builds the layout rules for one view inside a ConstraintScope. Invoked with a
 * ViewConstraintHelper, it fixes the view's width and height to dp(44). It ties the view's TOP and
 * END sides to the same sides of id 0, each with a dp(12) margin. Both connections then go to the
 * scope captured at construction in a single addConstraints call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonConstraints extends Lambda implements Function1 {
    public final ConstraintScope scope;

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper helper = (ViewConstraintHelper) obj;
        Intrinsics.checkNotNullParameter(helper, "$this$invoke");
        helper.constrainWidthTo(DimensionsKt.dp(44));
        helper.constrainHeightTo(DimensionsKt.dp(44));
        // The array is sized 2, for the top and end connections, and addConstraints receives
        // exactly these; adding another side means growing the array.
        ConstraintScope.Connection[] connections = new ConstraintScope.Connection[2];
        ConstraintScope.Side top = ConstraintScope.Side.TOP;
        ConstraintScope.Anchor topViewAnchor = ConstraintScope.anchor(top, helper.viewId);
        ConstraintScope builder = helper.constraintSetBuilder;
        // Calling getClass() on the builder only throws NullPointerException if the helper carries
        // none, and its result is discarded. The anchors themselves come from the static
        // ConstraintScope.anchor.
        builder.getClass();
        ConstraintScope.Anchor topParentAnchor = ConstraintScope.anchor(top, 0);
        ConstraintScope.Connection topConnection = new ConstraintScope.Connection.EdgeConnection(topViewAnchor, topParentAnchor);
        int topMargin = DimensionsKt.dp(12);
        ConstraintScope outerScope = this.scope;
        outerScope.getClass();
        // Only the endpoints of the edge connection are reused here. The margin version takes its
        // place, so the marginless connection built above is never added.
        connections[0] = new ConstraintScope.Connection.MarginConnection(topConnection.from, topConnection.to, topMargin);
        ConstraintScope.Side end = ConstraintScope.Side.END;
        builder.getClass();
        ConstraintScope.Anchor endViewAnchor = ConstraintScope.anchor(end, helper.viewId);
        builder.getClass();
        ConstraintScope.Anchor endParentAnchor = ConstraintScope.anchor(end, 0);
        ConstraintScope.Connection endConnection = new ConstraintScope.Connection.EdgeConnection(endViewAnchor, endParentAnchor);
        int endMargin = DimensionsKt.dp(12);
        connections[1] = new ConstraintScope.Connection.MarginConnection(endConnection.from, endConnection.to, endMargin);
        outerScope.addConstraints(connections);
        return Unit.INSTANCE;
    }

    public CloseButtonConstraints(ConstraintScope constraintScope) {
        super(1);
        this.scope = constraintScope;
    }
}
