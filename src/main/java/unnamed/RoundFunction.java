/*
 * Defines the pure expression function round, which takes one number and returns a number. It is
 * exposed as one shared INSTANCE with fixed argument and return types.
 */
package unnamed;

import java.util.List;

public final class RoundFunction extends AggregateFunction {
    public static final List<ArgType> ARGUMENT_TYPES;
    public static final RoundFunction INSTANCE;
    public static final boolean IS_PURE = true;
    public static final ValueType RETURN_TYPE;

    static {
        RoundFunction roundFunction = new RoundFunction();
        INSTANCE = roundFunction;
        ValueType valueType = ValueType.NUMBER;
        ARGUMENT_TYPES = ViewBindingUtils.singletonList2(new ArgType(valueType, false));
        RETURN_TYPE = valueType;
    }

    public RoundFunction() {
        super(0);
    }

    @Override
    public final String getName() {
        return "round";
    }

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        // Rounds half away from zero as floor(|x| + 0.5) times the sign of x. For example, 2.5
        // gives 3.0, -2.5 gives -3.0 and 2.4 gives 2.0.
        double doubleValue = ((Double) ArrayConversionsKt.first(list)).doubleValue();
        double signum = Math.signum(doubleValue);
        return Double.valueOf(Math.floor(Math.abs(doubleValue) + 0.5d) * signum);
    }

    @Override
    public final List<ArgType> getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IS_PURE;
    }
}
