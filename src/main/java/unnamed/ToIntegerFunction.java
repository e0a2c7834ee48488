/*
 * Pure expression function "toInteger" with one boolean argument and an integer result: true
 * becomes 1L and false 0L.
 */
package unnamed;

import java.util.List;

public final class ToIntegerFunction extends AggregateFunction {
    public static final ToIntegerFunction INSTANCE = new ToIntegerFunction();
    public static final List<FunctionArgument> ARGUMENTS;
    public static final ValueType RETURN_TYPE;
    public static final boolean IS_PURE;

    public ToIntegerFunction() {
        super(0);
    }

    static {
        // A one-element list declaring the single BOOLEAN argument.
        List<FunctionArgument> singletonList = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.BOOLEAN, false));
        ARGUMENTS = singletonList;
        RETURN_TYPE = ValueType.INTEGER;
        IS_PURE = true;
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "toInteger";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }

    @Override
    public final Object evaluate(List args, EvaluationContext evaluationContext) {
        // The first argument is cast to Boolean to match the declared type, and the result is a
        // long to match the INTEGER return type.
        return ((Boolean) ArrayConversionsKt.first(args)).booleanValue() ? 1L : 0L;
    }
}
