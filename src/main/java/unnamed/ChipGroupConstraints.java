/*
 * Positions the chip group of a RoundaboutAccountView2 inside a ConstraintScope. When invoked with
 * the chip group's ViewConstraintHelper, it sets the view's size and adds three 12dp margin
 * connections: one built from the icon view with a TOP/BOTTOM side pair, and START and END
 * connections to anchors with id 0. RoundaboutAccountView2.applyConstraints creates it with the
 * shared scope and hands it to constrainView, reading roundabout.icon only when invoke runs.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipGroupConstraints extends Lambda implements Function1 {
    public final ConstraintScope constraints;
    public final RoundaboutAccountView2 roundabout;

    @Override
    public final Object invoke(Object object) {
        ViewConstraintHelper helper = (ViewConstraintHelper) object;
        // Passes the receiver name in the same style as the checkNotNullParameter calls elsewhere,
        // together with the size values 0 and -2 for this view.
        ConstraintOutlines.checkAndConstrainSize(helper, "$this$invoke", 0, -2);
        ConstraintScope.Connection[] connections = new ConstraintScope.Connection[3];
        ConstraintScope.Side top = ConstraintScope.Side.TOP;
        ConstraintScope.Side bottom = ConstraintScope.Side.BOTTOM;
        ConstraintScope.Connection topConnection = helper.connectViews(new TypedPair<>(top, bottom), roundabout.icon);
        int topMargin = DimensionsKt.dp(12);
        // The pair from connectViews is unpacked into its start and end and rewrapped as
        // WithMargin, so the 12dp value, converted by dp at call time, travels with the
        // connection.
        connections[0] = new ConstraintScope.Connection.WithMargin(topConnection.start, topConnection.end, topMargin);
        ConstraintScope.Side start = ConstraintScope.Side.START;
        int viewId = helper.viewId;
        // The START anchor uses the helper's own view id, and its partner anchor uses id 0; the
        // END connection below follows the same pattern.
        ConstraintScope.Anchor startStart = ConstraintScope.anchor(start, viewId);
        ConstraintScope.Anchor startEnd = ConstraintScope.anchor(start, 0);
        ConstraintScope.Connection startConnection = new ConstraintScope.Connection.AnchorPair(startStart, startEnd);
        int startMargin = DimensionsKt.dp(12);
        connections[1] = new ConstraintScope.Connection.WithMargin(startConnection.start, startConnection.end, startMargin);
        ConstraintScope.Side end = ConstraintScope.Side.END;
        ConstraintScope.Anchor endStart = ConstraintScope.anchor(end, viewId);
        ConstraintScope.Anchor endEnd = ConstraintScope.anchor(end, 0);
        ConstraintScope.Connection endConnection = new ConstraintScope.Connection.AnchorPair(endStart, endEnd);
        int endMargin = DimensionsKt.dp(12);
        connections[2] = new ConstraintScope.Connection.WithMargin(endConnection.start, endConnection.end, endMargin);
        // All three connections reach the scope in a single addConnections call, in the array
        // order top, start, end.
        this.constraints.addConnections(connections);
        return Unit.INSTANCE;
    }

    public ChipGroupConstraints(ConstraintScope constraintScope, RoundaboutAccountView2 roundaboutAccountView) {
        super(1);
        this.constraints = constraintScope;
        this.roundabout = roundaboutAccountView;
    }

}
