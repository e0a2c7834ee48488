/*
 * Sizes and places the account icon of a RoundaboutAccountView2. When invoked with the icon's
 * ViewConstraintHelper, it fixes width and height to ConstraintDefaults.DEFAULT_SIZE. It then adds
 * TOP and START connections to anchors with id 0, each with a 12dp margin.
 * RoundaboutAccountView2.applyConstraints runs it first, before the vertical chain that uses the
 * icon's id.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IconConstraints extends Lambda implements Function1 {
    public final ConstraintScope constraints;

    public IconConstraints(ConstraintScope constraintScope) {
        super(1);
        this.constraints = constraintScope;
    }

    @Override
    public final Object invoke(Object constraintBlock) {
        ViewConstraintHelper helper = (ViewConstraintHelper) constraintBlock;
        Intrinsics.checkNotNullParameter(helper, "$this$invoke");
        // The same DEFAULT_SIZE value is used for both width and height, so the icon is laid out
        // square.
        int size = ConstraintDefaults.DEFAULT_SIZE;
        helper.constrainWidthTo(size);
        helper.constrainHeightTo(size);
        ConstraintScope.Connection[] connections = new ConstraintScope.Connection[2];
        ConstraintScope.Side top = ConstraintScope.Side.TOP;
        int viewId = helper.viewId;
        ConstraintScope.Anchor topStart = ConstraintScope.anchor(top, viewId);
        // Each AnchorPair joins a side on the helper's view id with the same side on id 0, and is
        // then rewrapped as WithMargin to carry the 12dp margin.
        ConstraintScope.Anchor topEnd = ConstraintScope.anchor(top, 0);
        ConstraintScope.Connection topPair = new ConstraintScope.Connection.AnchorPair(topStart, topEnd);
        int topMargin = DimensionsKt.dp(12);
        connections[0] = new ConstraintScope.Connection.WithMargin(topPair.start, topPair.end, topMargin);
        ConstraintScope.Side start = ConstraintScope.Side.START;
        ConstraintScope.Anchor startStart = ConstraintScope.anchor(start, viewId);
        ConstraintScope.Anchor startEnd = ConstraintScope.anchor(start, 0);
        ConstraintScope.Connection startPair = new ConstraintScope.Connection.AnchorPair(startStart, startEnd);
        int startMargin = DimensionsKt.dp(12);
        connections[1] = new ConstraintScope.Connection.WithMargin(startPair.start, startPair.end, startMargin);
        // Unlike the chip group and space, the icon gets no END or BOTTOM connection; only its top
        // and start are tied.
        this.constraints.addConnections(connections);
        return Unit.INSTANCE;
    }
}
