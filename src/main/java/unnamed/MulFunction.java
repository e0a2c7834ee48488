/*
 * Variadic "mul" function over integers. It declares a single integer FunctionArgument and an
 * INTEGER return type, and it folds its argument list into one Long product.
 */
package unnamed;

import java.util.List;

public final class MulFunction extends AggregateFunction {

    public static final MulFunction INSTANCE = new MulFunction();
    public static final List<FunctionArgument> ARGUMENT_TYPES = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.INTEGER, true));

    public static final ValueType RETURN_TYPE = ValueType.INTEGER;
    public static final boolean VARIADIC = true;

    public MulFunction() {
        super(0);
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    // Multiplies all arguments from left to right; the first argument is taken as the start value.
    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        // 0L is only the result for an empty list; with any arguments it is replaced by the first
        // one on the first pass.
        Object o = 0L;
        int i = 0;
        for (Object o2 : (Iterable) list) {
            int i2 = i + 1;
            // i turns negative only when the counter overflows past Integer.MAX_VALUE elements,
            // and that case throws through throwIndexOverflow.
            if (i < 0) {
                ViewBindingUtils.throwIndexOverflow();
                throw null;
            }
            long longValue = ((Number) o).longValue();
            if (i != 0) {
                // For [2, 3, 4], o becomes 2 on the first pass, then the helper combines 2 with 3,
                // and then that result with 4.
                o2 = MultiProductCarouselModel_.MultiProductCarouselModelBuilder.invoke$evaluate(Expression.Operator2.BinaryOperator.MultiplicativeOperator.Multiplication.INSTANCE, longValue, o2);
            }
            // Each step's value must be a Long, so a first argument of any other Number type fails
            // this cast.
            o = Long.valueOf(((Long) o2).longValue());
            i = i2;
        }
        return o;
    }

    @Override
    public final String getName() {
        return "mul";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isVariadic() {
        return VARIADIC;
    }
}
