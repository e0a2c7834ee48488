/*
 * Expression function "toNumber": takes one INTEGER argument and returns it widened to a NUMBER.
 */
package unnamed;

import java.util.List;

/**
 * Converts integer to floating point number.
 */
public final class ToNumberFunction extends AggregateFunction {

    public static final ToNumberFunction INSTANCE = new ToNumberFunction();

    /**
     * One argument of type INTEGER.
     */
    public static final List<ArgType> ARG_TYPES = ViewBindingUtils.singletonList2(new ArgType(ValueType.INTEGER, false));

    public static final ValueType RETURN_TYPE = ValueType.NUMBER;

    /**
     * Pure, so equal inputs always give equal results.
     */
    public static final boolean PURE = true;

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        // The first argument is unboxed as a Long and widened to double, so 3 becomes 3.0; values
        // above 2^53 in magnitude can lose precision.
        return (double) ((Long) ArrayConversionsKt.first(list)).longValue();
    }

    public ToNumberFunction() {
        super(0);
    }

    @Override
    public final List<ArgType> getArgumentTypes() {
        return ARG_TYPES;
    }

    @Override
    public final String getName() {
        // The name under which expressions call this function.
        return "toNumber";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return PURE;
    }
}
