/*
 * Function that, on each call, re-evaluates a long expression with the resolver and applies the
 * result as the view's maximum line count, clamped to the int range; its single argument is
 * ignored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MaxLinesBinder extends Lambda implements Function1 {
    public final Expression2<Long> expression;
    public final DivBorderContainerView view;
    public final ExpressionResolver resolver;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter(o, "$noName_0");

        long value = ((Number) expression.evaluate(resolver)).longValue();
        // Saturate the long value to the int range
        long high = value >> 31;
        // value >> 31 is 0 or -1 exactly when value fits in an int. For example 3,000,000,000 >>
        // 31 is 1, which gives Integer.MAX_VALUE, while -5 gives -1 and stays -5.
        int result = high != 0L && high != -1L ? (value > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE) : (int) value;

        view.setMaxLines(result);

        return Unit.INSTANCE;
    }

    public MaxLinesBinder(DivBorderContainerView view, Expression2<Long> expression, ExpressionResolver resolver) {
        super(1);
        this.view = view;
        this.expression = expression;
        this.resolver = resolver;
    }
}
