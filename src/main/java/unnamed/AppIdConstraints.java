/*
 * Constraint block that ErrorSlab runs for its appIdText row. It hangs the row 8dp below
 * datetimeText, lines up its start with that row's start, and ties its end to the parent's end. It
 * then adds all three links to the shared scope.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AppIdConstraints extends Lambda implements Function1 {
    public final ConstraintScope $cs;
    public final ErrorSlab this$0;

    public AppIdConstraints(ConstraintScope constraintScope, ErrorSlab errorSlab) {
        super(1);
        this.$cs = constraintScope;
        this.this$0 = errorSlab;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper receiver = (ViewConstraintHelper) obj;
        LoginActionNames.checkArgs(receiver, "$this$invoke", 0, -2);
        ConstraintScope.Constraint[] constraints = new ConstraintScope.Constraint[3];
        ConstraintScope.Constraint below = receiver.connectViews(new ValuePair<>(ConstraintScope.Side.TOP, ConstraintScope.Side.BOTTOM), this.this$0.datetimeText);
        // connectViews returns a plain TOP-to-BOTTOM link, and its from and to anchors are reused
        // in ConnectWithMargin so that the same link carries the 8dp gap.
        constraints[0] = new ConstraintScope.Constraint.ConnectWithMargin(below.from, below.to, DimensionUtils.dp(8));
        constraints[1] = receiver.connectViews(new ValuePair<>(ConstraintScope.Side.START, ConstraintScope.Side.START), this.this$0.datetimeText);
        constraints[2] = new ConstraintScope.Constraint.Connect(ConstraintScope.anchor(ConstraintScope.Side.END, receiver.viewId), ConstraintScope.anchor(ConstraintScope.Side.END, 0));
        this.$cs.add(constraints);
        return UnitValue.INSTANCE;
    }
}
