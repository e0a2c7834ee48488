/*
 * Four-sided margin value in which each side is an Expression2<Long> with a constant-0 default.
 * MarginsParser builds instances from JSON using the validators and defaults declared here. The
 * no-argument and int constructors give all-zero margins.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Margins implements Template {
    public final Expression2<Long> bottom;
    public final Expression2<Long> left;
    public final Expression2<Long> right;
    public final Expression2<Long> top;

    /**
     * Per-side validators that MarginsParser passes to StRule.readExpression; this class itself
     * never reads their constructor numbers.
     */
    public static final BottomValidator BOTTOM_PARSER = new BottomValidator(1);
    public static final LeftValidator LEFT_PARSER = new LeftValidator(2);
    public static final RightValidator RIGHT_PARSER = new RightValidator(1);
    public static final TopValidator TOP_PARSER = new TopValidator(2);
    public static final MarginsParser PARSER = MarginsParser.INSTANCE;

    public static final Expression2<Long> DEFAULT_BOTTOM = Expression2.Companion.constant(0L);
    public static final Expression2<Long> DEFAULT_LEFT = Expression2.Companion.constant(0L);
    public static final Expression2<Long> DEFAULT_RIGHT = Expression2.Companion.constant(0L);
    public static final Expression2<Long> DEFAULT_TOP = Expression2.Companion.constant(0L);

    public Margins() {
        this(0);
    }

    /**
     * The int argument is ignored, and every side takes its DEFAULT_ constant.
     */
    public Margins(int i) {
        this(DEFAULT_BOTTOM, DEFAULT_LEFT, DEFAULT_RIGHT, DEFAULT_TOP);
    }

    public Margins(Expression2<Long> bottom, Expression2<Long> left, Expression2<Long> right, Expression2<Long> top) {
        // All four sides are required: a null side throws here and is not replaced by its default.
        Intrinsics.checkNotNullParameter(bottom, "bottom");
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        Intrinsics.checkNotNullParameter(top, "top");
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.top = top;
    }
}
