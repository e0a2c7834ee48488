/*
 * Constraint block that ErrorSlab runs for its datetimeText row. It marks the view visible in the
 * constraint set, hangs it 16dp below hintText, aligns its start with the hint's start, and ties
 * its end to the parent's end.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.widget.ConstraintSet;

public final class DatetimeConstraints extends Lambda implements Function1 {
    public final ConstraintScope $cs;
    public final ErrorSlab this$0;

    public DatetimeConstraints(ConstraintScope constraintScope, ErrorSlab errorSlab) {
        super(1);
        this.$cs = constraintScope;
        this.this$0 = errorSlab;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper receiver = (ViewConstraintHelper) obj;
        LoginActionNames.checkArgs(receiver, "$this$invoke", 0, -2);
        ConstraintSet constraintSet = receiver.constraintSetBuilder;
        int viewId = receiver.viewId;
        // 0 is View.VISIBLE; of the text rows, only this block sets visibility.
        constraintSet.setVisibility(viewId, 0);
        ConstraintScope.Constraint[] constraints = new ConstraintScope.Constraint[3];
        ConstraintScope.Constraint below = receiver.connectViews(new ValuePair<>(ConstraintScope.Side.TOP, ConstraintScope.Side.BOTTOM), this.this$0.hintText);
        // The 16dp gap under the hint is twice the 8dp used between the rows that follow.
        constraints[0] = new ConstraintScope.Constraint.ConnectWithMargin(below.from, below.to, DimensionUtils.dp(16));
        constraints[1] = receiver.connectViews(new ValuePair<>(ConstraintScope.Side.START, ConstraintScope.Side.START), this.this$0.hintText);
        // Anchor id 0 is the parent, so the row's end lines up with the parent's end.
        constraints[2] = new ConstraintScope.Constraint.Connect(ConstraintScope.anchor(ConstraintScope.Side.END, viewId), ConstraintScope.anchor(ConstraintScope.Side.END, 0));
        this.$cs.add(constraints);
        return UnitValue.INSTANCE;
    }
}
