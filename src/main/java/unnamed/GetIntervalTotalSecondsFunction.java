/*
 * Implements the expression function getIntervalTotalSeconds. It takes one integer count of
 * milliseconds and returns whole seconds as a long. Negative input throws ValidationException2.
 */
package unnamed;

import java.util.List;

public final class GetIntervalTotalSecondsFunction extends AggregateFunction {
    public static final GetIntervalTotalSecondsFunction instance = new GetIntervalTotalSecondsFunction();

    public static final List<FunctionArgument> argumentTypes = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.INTEGER, false));

    public static final ValueType returnType = ValueType.INTEGER;
    /**
     * Marked pure because the result depends only on the argument.
     */
    public static final boolean pure = true;

    public GetIntervalTotalSecondsFunction() {
        super(0);
    }

    @Override
    public final Object evaluate(List args, EvaluationContext context) {
        // The cast requires the argument to arrive as a Long.
        long milliseconds = (long) args.get(0);

        if (milliseconds < 0) {
            throw new ValidationException2("Failed to evaluate [getIntervalTotalSeconds(-1)]. Expecting non-negative number of milliseconds.");
        }

        // Integer division drops the remainder: 1999 gives 1 and 2000 gives 2.
        return milliseconds / (long) 1000;
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public String getName() {
        return "getIntervalTotalSeconds";
    }

    @Override
    public ValueType getReturnType() {
        return returnType;
    }

    @Override
    public boolean isPure() {
        return pure;
    }
}
