/*
 * A one-argument function that lays out the title of a RoundaboutAccountView2 in a constraint
 * scope with four connections added together. The title's top connects to the subtitle's bottom,
 * which the subtitle function ties back to the title's top. Its start sits 12dp after the icon's
 * end, its end sits 12dp from the end anchor on id 0, and its bottom aligns with the icon's
 * bottom. Unlike the subtitle function, it sets no visibility.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.ImageView;

public final class RoundaboutAccountView2TitleConstraints extends Lambda implements Function1 {
    public final ConstraintScope constraints;
    public final RoundaboutAccountView2 roundabout;

    @Override
    public final Object invoke(Object object) {
        ViewConstraintHelper helper = (ViewConstraintHelper) object;
        ConstraintOutlines.checkAndConstrainSize(helper, "$this$invoke", 0, -2);
        // The slots are filled in the order top, start, end, bottom before the array goes to the
        // scope.
        ConstraintScope.Connection[] connections = new ConstraintScope.Connection[4];
        ConstraintScope.Side top = ConstraintScope.Side.TOP;
        ConstraintScope.Side bottom = ConstraintScope.Side.BOTTOM;
        TypedPair topToBottom = new TypedPair<>(top, bottom);
        RoundaboutAccountView2 view = this.roundabout;
        connections[0] = helper.connectViews(topToBottom, view.subtitle);
        ConstraintScope.Side start = ConstraintScope.Side.START;
        ConstraintScope.Side end = ConstraintScope.Side.END;
        TypedPair startToEnd = new TypedPair<>(start, end);
        ImageView icon = view.icon;
        ConstraintScope.Connection startConnection = helper.connectViews(startToEnd, icon);
        int startMargin = DimensionsKt.dp(12);
        connections[1] = new ConstraintScope.Connection.WithMargin(startConnection.start, startConnection.end, startMargin);
        // This end connection is built from anchors because its target is an id, not a view. Its
        // margin is then added by wrapping it in WithMargin.
        ConstraintScope.Anchor endStart = ConstraintScope.anchor(end, helper.viewId);
        ConstraintScope.Anchor endEnd = ConstraintScope.anchor(end, 0);
        ConstraintScope.Connection endConnection = new ConstraintScope.Connection.AnchorPair(endStart, endEnd);
        int endMargin = DimensionsKt.dp(12);
        connections[2] = new ConstraintScope.Connection.WithMargin(endConnection.start, endConnection.end, endMargin);
        // The bottom connection carries no margin, unlike the start and end ones.
        connections[3] = helper.connectViews(new TypedPair<>(bottom, bottom), icon);
        this.constraints.addConnections(connections);
        return Unit.INSTANCE;
    }

    public RoundaboutAccountView2TitleConstraints(ConstraintScope constraintScope, RoundaboutAccountView2 roundaboutAccountView) {
        super(1);
        this.constraints = constraintScope;
        this.roundabout = roundaboutAccountView;
    }

}
