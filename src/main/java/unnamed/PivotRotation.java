/*
 * Holds an X pivot, a Y pivot and a rotation expression as a Template, plus shared defaults and
 * the parser singleton. Both default pivots wrap a constant 50.0 in PivotExpression and
 * PivotValue.Value. The no-argument constructor goes through the int constructor to those defaults
 * with a null rotation. Only the two pivots are null-checked, so rotation may stay null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PivotRotation implements Template {

    public static final PivotValue.Value defaultPivotX;

    public static final PivotValue.Value defaultPivotY;

    public static final PivotRotationParser PARSER;

    public final PivotValue pivotX;

    public final PivotValue pivotY;

    public final Expression2<Double> rotation;

    public PivotRotation(PivotValue pivotX, PivotValue pivotY, Expression2<Double> expression2) {
        Intrinsics.checkNotNullParameter(pivotX, "pivotX");
        Intrinsics.checkNotNullParameter(pivotY, "pivotY");
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotation = expression2;
    }

    static {
        defaultPivotX = new PivotValue.Value(new PivotExpression(((Expression2.Factory) null).constant(Double.valueOf(50.0d))));
        defaultPivotY = new PivotValue.Value(new PivotExpression(((Expression2.Factory) null).constant(Double.valueOf(50.0d))));
        PARSER = PivotRotationParser.instance;
    }

    public PivotRotation(int ignored) {
        this(PivotRotation.defaultPivotX, PivotRotation.defaultPivotY, null);
    }

    public PivotRotation() {
        this(0);
    }
}
