/*
 * Kotlin receiver lambda that lays out one view inside a RoundaboutAccountView. It sets width -2
 * and a height of 22 dp. It then anchors the view's top to the avatar's top with the default
 * margin, and its start to the title's start, through the captured ConstraintScope.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstraintBuilder extends Lambda implements Function1 {
    public final ConstraintScope constraints;
    public final RoundaboutAccountView bounds;

    public ConstraintBuilder(ConstraintScope constraints, RoundaboutAccountView bounds) {
        super(1);
        this.constraints = constraints;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object receiver) {
        ViewConstraintHelper helper = (ViewConstraintHelper)receiver;
        Intrinsics.checkNotNullParameter(helper, "$this$invoke");
        helper.width(-2);
        helper.height(DimensionsKt.dp(22));
        // receiver is reused from here on to hold the constraint scope.
        receiver = this.constraints;
        ConstraintScope.Anchor[] anchors = new ConstraintScope.Anchor[2];
        ConstraintScope.Side side = ConstraintScope.Side.TOP;
        // Only the sides and target of this anchor are used, to build a Fixed anchor that carries
        // the margin.
        ConstraintScope.Anchor topAnchor = helper.anchorTo(new Pair(side, side), this.bounds.avatar);
        int margin = ConstraintDefaults.defaultMargin;
        ((ConstraintScope)receiver).getClass();
        anchors[0] = new ConstraintScope.Anchor.Fixed(topAnchor.sides, topAnchor.target, margin);
        side = ConstraintScope.Side.START;
        // The start anchor is applied as anchorTo returns it, with no margin added here.
        anchors[1] = helper.anchorTo(new Pair(side, side), this.bounds.title);
        ((ConstraintScope)receiver).applyAnchors(anchors);
        return Unit.INSTANCE;
    }
}
