/*
 * A one-argument function that lays out the subtitle of a RoundaboutAccountView2 in a constraint
 * scope. It sets the subtitle's visibility in the constraint set and adds four connections
 * together. The top aligns with the icon's top, the start sits 12dp after the icon's end and the
 * end sits 12dp from the end anchor on id 0. The bottom connects to the title's top with 2dp.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.widget.ConstraintSet;

public final class RoundaboutAccountView2SubtitleConstraints extends Lambda implements Function1 {
    public final ConstraintScope constraints;
    public final RoundaboutAccountView2 roundabout;

    public RoundaboutAccountView2SubtitleConstraints(ConstraintScope constraintScope, RoundaboutAccountView2 roundaboutAccountView) {
        super(1);
        this.constraints = constraintScope;
        this.roundabout = roundaboutAccountView;
    }

    @Override
    public final Object invoke(Object object) {
        ViewConstraintHelper helper = (ViewConstraintHelper) object;
        ConstraintOutlines.checkAndConstrainSize(helper, "$this$invoke", 0, -2);
        ConstraintSet builder = helper.constraintSetBuilder;
        int viewId = helper.viewId;
        builder.setVisibility(viewId, 0);
        // All four slots are filled, in the order top, start, end, bottom, before the array is
        // handed to the scope.
        ConstraintScope.Connection[] connections = new ConstraintScope.Connection[4];
        ConstraintScope.Side top = ConstraintScope.Side.TOP;
        TypedPair topToTop = new TypedPair<>(top, top);
        RoundaboutAccountView2 view = this.roundabout;
        connections[0] = helper.connectViews(topToTop, view.icon);
        ConstraintScope.Side start = ConstraintScope.Side.START;
        ConstraintScope.Side end = ConstraintScope.Side.END;
        // connectViews gives a plain connection. Its two anchors are then copied into a WithMargin
        // that carries the 12dp gap.
        ConstraintScope.Connection startConnection = helper.connectViews(new TypedPair<>(start, end), view.icon);
        int startMargin = DimensionsKt.dp(12);
        connections[1] = new ConstraintScope.Connection.WithMargin(startConnection.start, startConnection.end, startMargin);
        ConstraintScope.Anchor endStart = ConstraintScope.anchor(end, viewId);
        ConstraintScope.Anchor endEnd = ConstraintScope.anchor(end, 0);
        // This connection is built from two anchors directly, because its target is given by id
        // rather than by a view.
        ConstraintScope.Connection endConnection = new ConstraintScope.Connection.AnchorPair(endStart, endEnd);
        int endMargin = DimensionsKt.dp(12);
        connections[2] = new ConstraintScope.Connection.WithMargin(endConnection.start, endConnection.end, endMargin);
        ConstraintScope.Side bottom = ConstraintScope.Side.BOTTOM;
        ConstraintScope.Connection bottomConnection = helper.connectViews(new TypedPair<>(bottom, top), view.title);
        int bottomMargin = DimensionsKt.dp(2);
        connections[3] = new ConstraintScope.Connection.WithMargin(bottomConnection.start, bottomConnection.end, bottomMargin);
        // All four connections are added in a single call, and the function returns Unit.
        this.constraints.addConnections(connections);
        return Unit.INSTANCE;
    }
}
