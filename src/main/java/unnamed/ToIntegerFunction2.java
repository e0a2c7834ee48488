/*
 * Expression function named toInteger. It takes one string argument, returns it parsed as a Long
 * under the INTEGER type, and is marked deterministic.
 */
package unnamed;

import java.util.List;

public final class ToIntegerFunction2 extends AggregateFunction {
    public static final ToIntegerFunction2 INSTANCE = new ToIntegerFunction2();
    public static final List<FunctionArgument> ARGUMENT_TYPES = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.STRING, false));
    public static final ValueType RETURN_TYPE = ValueType.INTEGER;
    public static final boolean DETERMINISTIC = true;

    public ToIntegerFunction2() {
        super(0);
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final boolean getDeterministic() {
        return DETERMINISTIC;
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final Object evaluate(List args, EvaluationContext evaluationContext) {
        // Only the first argument is read.
        String inputStr = (String) ArrayConversionsKt.first(args);
        try {
            // parseLong accepts an optional sign followed by decimal digits. "42" gives 42, while
            // "4.2", "" or a value beyond the Long range fails.
            return Long.valueOf(Long.parseLong(inputStr));
        } catch (NumberFormatException e) {
            // Failures are reported with the function name, the arguments and the cause; throw
            // null is reached only if throwError returns.
            ErrorReporter.throwError("toInteger", args, "Unable to convert value to Integer.", e);
            throw null;
        }
    }

    @Override
    public final String getName() {
        return "toInteger";
    }
}
