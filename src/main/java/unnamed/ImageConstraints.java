/*
 * Constraint block that ErrorSlab runs for its logo image, placing it in the parent's top and end
 * corner with a 3dp margin on each of those edges. It needs no ErrorSlab reference because it
 * links only to the parent.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ImageConstraints extends Lambda implements Function1 {
    public final ConstraintScope $cs;

    public ImageConstraints(ConstraintScope constraintScope) {
        super(1);
        this.$cs = constraintScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewConstraintHelper receiver = (ViewConstraintHelper) obj;
        LoginActionNames.checkArgs(receiver, "$this$invoke", -2, -2);
        int viewId = receiver.viewId;
        // Pinned to the parent's top and end (parent id 0)
        ConstraintScope.Constraint[] constraints = new ConstraintScope.Constraint[2];
        // A plain Connect is built only to supply its from and to anchors to ConnectWithMargin;
        // the end link below repeats the pattern.
        ConstraintScope.Constraint top = new ConstraintScope.Constraint.Connect(ConstraintScope.anchor(ConstraintScope.Side.TOP, viewId), ConstraintScope.anchor(ConstraintScope.Side.TOP, 0));
        constraints[0] = new ConstraintScope.Constraint.ConnectWithMargin(top.from, top.to, DimensionUtils.dp(3));
        ConstraintScope.Constraint end = new ConstraintScope.Constraint.Connect(ConstraintScope.anchor(ConstraintScope.Side.END, viewId), ConstraintScope.anchor(ConstraintScope.Side.END, 0));
        constraints[1] = new ConstraintScope.Constraint.ConnectWithMargin(end.from, end.to, DimensionUtils.dp(3));
        this.$cs.add(constraints);
        return UnitValue.INSTANCE;
    }
}
