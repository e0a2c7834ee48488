/*
 * Constraint block that ErrorSlab runs for its hintText row, the top of the text stack. It pins
 * the row to the parent's top and start and stops its end 15dp before the logo image's start.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class HintConstraints extends Lambda implements Function1 {
    public final ConstraintScope $cs;
    public final ErrorSlab this$0;

    public HintConstraints(ConstraintScope constraintScope, ErrorSlab errorSlab) {
        super(1);
        this.$cs = constraintScope;
        this.this$0 = errorSlab;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper receiver = (ViewConstraintHelper) obj;
        LoginActionNames.checkArgs(receiver, "$this$invoke", 0, -2);
        int viewId = receiver.viewId;
        ConstraintScope.Constraint[] constraints = new ConstraintScope.Constraint[3];
        constraints[0] = new ConstraintScope.Constraint.Connect(ConstraintScope.anchor(ConstraintScope.Side.TOP, viewId), ConstraintScope.anchor(ConstraintScope.Side.TOP, 0));
        constraints[1] = new ConstraintScope.Constraint.Connect(ConstraintScope.anchor(ConstraintScope.Side.START, viewId), ConstraintScope.anchor(ConstraintScope.Side.START, 0));
        // Linking END to the logo's START keeps the hint text beside the logo rather than under
        // it, with the 15dp set on the next line as the gap.
        ConstraintScope.Constraint beforeImage = receiver.connectViews(new ValuePair<>(ConstraintScope.Side.END, ConstraintScope.Side.START), this.this$0.logoImage);
        constraints[2] = new ConstraintScope.Constraint.ConnectWithMargin(beforeImage.from, beforeImage.to, DimensionUtils.dp(15));
        this.$cs.add(constraints);
        return UnitValue.INSTANCE;
    }
}
