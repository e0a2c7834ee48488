/*
 * Variadic expression function named max that takes integer arguments and returns the largest one.
 * The static block sets the return type to the integer value type and builds a single argument
 * descriptor from it. computeMax reports an evaluation error for an empty argument list and
 * otherwise folds the arguments as long values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class MaxFunction extends AggregateFunction {
    public static final MaxFunction INSTANCE;
    public static final List<FunctionArgument> ARGUMENT_TYPES;
    public static final ValueType RETURN_TYPE;
    public static final boolean IS_VARIADIC = true;

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public final String getFunctionName() {
        return "max";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean hasVariableArgs() {
        return IS_VARIADIC;
    }

    @Override
    public final Object computeMax(List args, EvaluationContext evaluationContext) {
        if (args.isEmpty()) {
            String message = String.format("Non empty argument list is required for function '%s'.", Arrays.copyOf(new Object[]{this.getFunctionName()}, 1));
            Intrinsics.checkNotNullExpressionValue(message, "format(this, *args)");
            ErrorReporter.throwEvaluationError(this.getFunctionName(), args, message, null);
            // throw null ends the branch abruptly even if the reporter returns normally, raising a
            // NullPointerException.
            throw null;
        } else {
            // Starts from Long.MIN_VALUE so that any argument replaces it. For example, the
            // arguments 3, -7 and 12 give 3, then 3, then 12. Each argument must be a Long, or the
            // cast fails.
            Number max = Long.MIN_VALUE;
            for (Object arg : args) {
                max = Math.max(max.longValue(), ((Long) arg).longValue());
            }

            return max;
        }
    }

    public MaxFunction() {
        super(0);
    }

    static {
        // RETURN_TYPE is assigned before ARGUMENT_TYPES reads it, so these two lines must stay in
        // this order.
        INSTANCE = new MaxFunction();
        RETURN_TYPE = ValueType.INTEGER;
        ARGUMENT_TYPES = ViewBindingUtils.singletonList2(new FunctionArgument(RETURN_TYPE, true));
    }
}
