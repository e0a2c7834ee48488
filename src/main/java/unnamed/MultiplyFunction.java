/*
 * Defines the variadic number function named mul, which multiplies its number arguments together.
 * evaluate keeps a running product as a Double, starting from the first argument instead of from
 * 1.
 */
package unnamed;

import java.util.List;

public final class MultiplyFunction extends AggregateFunction {
    public static final MultiplyFunction INSTANCE = new MultiplyFunction();
    public static final List<FunctionArgument> ARGUMENTS = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.NUMBER, true));
    public static final ValueType RETURN_TYPE = ValueType.NUMBER;
    public static final boolean IS_VARIADIC = true;

    public MultiplyFunction() {
        super(0);
    }

    @Override
    public final List<FunctionArgument> getParameters() {
        return ARGUMENTS;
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
        return IS_VARIADIC;
    }

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        Iterable iterable = (Iterable) list;
        // With no arguments the loop never runs and the result is 0.0, not 1.
        Number product = 0.0;
        int i = 0;
        for (Object value : iterable) {
            int i2 = i + 1;
            // Guards the index counter, which turns negative only after more than
            // Integer.MAX_VALUE elements.
            if (i < 0) {
                ViewBindingUtils.throwIndexOverflow();
                throw null;
            }
            double dDoubleValue = product.doubleValue();
            // The first argument is taken as it is, every further one is multiplied in.
            if (i != 0) {
                // Example: arguments 2, 3, 4 give a product of 2, then 6, then 24.
                value = dDoubleValue * ((Double) value).doubleValue();
            }
            // Each argument must be a Double; any other Number type fails the cast with a
            // ClassCastException.
            product = ((Double) value).doubleValue();
            i = i2;
        }
        return product;
    }
}
