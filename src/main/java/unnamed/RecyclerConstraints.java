/*
 * Lays out one view beneath the text view of a RoundaboutView and against id 0. Invoked with a
 * ViewConstraintHelper, it builds a TOP/BOTTOM connection to that view's selectTextView with a
 * dp(16) margin. It also ties the view's START, END and BOTTOM to the same sides of id 0 without
 * margins. All four connections go to the captured scope in a single addConstraints call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecyclerConstraints extends Lambda implements Function1 {
    public final ConstraintScope scope;
    /**
     * Only the selectTextView field is read, and it must be non-null by the time invoke runs, or
     * connectViews gets a null view.
     */
    public final RoundaboutView roundabout;

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper constrainToParent = (ViewConstraintHelper) obj;
        // The helper is checked together with 0 and -2, whereas SlotConstraints and
        // TextConstraints pass -2 and -2; what these values set is up to LoginActionNames.
        LoginActionNames.checkParameter(constrainToParent, "$this$invoke", 0, -2);
        ConstraintScope outerScope = this.scope;
        ConstraintScope.Connection[] connections = new ConstraintScope.Connection[4];
        ConstraintScope.Side top = ConstraintScope.Side.TOP;
        ConstraintScope.Side bottom = ConstraintScope.Side.BOTTOM;
        // connectViews receives the TOP/BOTTOM pair and the text view. The connection it returns
        // contributes only its endpoints, which are re-wrapped with the margin below.
        ConstraintScope.Connection textConnection = constrainToParent.connectViews(new TypedPair(top, bottom), this.roundabout.selectTextView);
        int topMargin = DimensionsKt.dp(16);
        // Calling getClass() on the captured scope only throws if it is null; the result is
        // discarded.
        outerScope.getClass();
        connections[0] = new ConstraintScope.Connection.MarginConnection(textConnection.from, textConnection.to, topMargin);
        ConstraintScope.Side start = ConstraintScope.Side.START;
        ConstraintScope builder = constrainToParent.constraintSetBuilder;
        builder.getClass();
        ConstraintScope.Anchor startViewAnchor = ConstraintScope.anchor(start, constrainToParent.viewId);
        builder.getClass();
        ConstraintScope.Anchor startParentAnchor = ConstraintScope.anchor(start, 0);
        // The start, end and bottom connections are plain edge connections with no margin, so the
        // view is held between id 0's start and end and its bottom.
        connections[1] = new ConstraintScope.Connection.EdgeConnection(startViewAnchor, startParentAnchor);
        ConstraintScope.Side end = ConstraintScope.Side.END;
        builder.getClass();
        ConstraintScope.Anchor endViewAnchor = ConstraintScope.anchor(end, constrainToParent.viewId);
        builder.getClass();
        ConstraintScope.Anchor endParentAnchor = ConstraintScope.anchor(end, 0);
        connections[2] = new ConstraintScope.Connection.EdgeConnection(endViewAnchor, endParentAnchor);
        builder.getClass();
        ConstraintScope.Anchor bottomViewAnchor = ConstraintScope.anchor(bottom, constrainToParent.viewId);
        builder.getClass();
        ConstraintScope.Anchor bottomParentAnchor = ConstraintScope.anchor(bottom, 0);
        connections[3] = new ConstraintScope.Connection.EdgeConnection(bottomViewAnchor, bottomParentAnchor);
        // The array must be filled in all four slots before this call, because every element is
        // handed over.
        outerScope.addConstraints(connections);
        return Unit.INSTANCE;
    }

    public RecyclerConstraints(ConstraintScope constraintScope, RoundaboutView roundaboutView) {
        super(1);
        this.scope = constraintScope;
        this.roundabout = roundaboutView;
    }
}
