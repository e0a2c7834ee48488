/*
 * Positions the trailing Space of a RoundaboutAccountView2. When invoked with the space's
 * ViewConstraintHelper, it sets the size values 0 and 0. It then adds one 12dp connection built
 * from the chip group with a TOP/BOTTOM side pair. applyConstraints runs it after the chip group
 * is constrained.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpaceConstraints extends Lambda implements Function1 {
    public final ConstraintScope constraints;
    public final RoundaboutAccountView2 roundabout;

    @Override
    public final Object invoke(Object object) {
        ViewConstraintHelper helper = (ViewConstraintHelper) object;
        // Both size values are 0 here, while the chip group passes 0 and -2.
        ConstraintOutlines.checkAndConstrainSize(helper, "$this$invoke", 0, 0);
        ConstraintScope.Connection[] connections = new ConstraintScope.Connection[1];
        ConstraintScope.Side top = ConstraintScope.Side.TOP;
        ConstraintScope.Side bottom = ConstraintScope.Side.BOTTOM;
        ConstraintScope.Connection topConnection = helper.connectViews(new TypedPair<>(top, bottom), roundabout.chipGroup);
        int topMargin = DimensionsKt.dp(12);
        // The connection is the only one this view gets, so only its top is tied, with a 12dp gap
        // after the chip group.
        connections[0] = new ConstraintScope.Connection.WithMargin(topConnection.start, topConnection.end, topMargin);
        this.constraints.addConnections(connections);
        return Unit.INSTANCE;
    }

    public SpaceConstraints(ConstraintScope constraintScope, RoundaboutAccountView2 roundaboutAccountView) {
        super(1);
        this.constraints = constraintScope;
        this.roundabout = roundaboutAccountView;
    }
}
