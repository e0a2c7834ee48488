/*
 * Expression function getIntervalTotalMinutes that turns a millisecond count into whole minutes.
 * It takes one integer argument, returns an integer and is shared as a single INSTANCE.
 */
package unnamed;

import java.util.List;

public final class GetIntervalTotalMinutesFunction extends AggregateFunction {
    public static final GetIntervalTotalMinutesFunction INSTANCE = new GetIntervalTotalMinutesFunction();
    public static final ValueType returnType = ValueType.INTEGER;
    public static final List<FunctionArgument> parameters = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.INTEGER, false));
    public static final boolean isVarargs = true;

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        long longValue = ((Long) list.get(0)).longValue();
        // Integer division truncates at each step: 150000 ms gives 150 s and then 2 minutes, while
        // 59999 ms gives 0.
        if (longValue >= 0) {
            return Long.valueOf((longValue / 1000) / 60);
        }
        // Any negative value throws a validation error instead of returning a negative count.
        throw new ValidationException2("Failed to evaluate [getIntervalTotalMinutes(-1)]. Expecting non-negative number of milliseconds.");
    }

    public GetIntervalTotalMinutesFunction() {
        super(0);
    }

    @Override
    public final List<FunctionArgument> getParameters() {
        return parameters;
    }

    @Override
    public final String getName() {
        return "getIntervalTotalMinutes";
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    /**
     * Returns the same true constant that isVarargs holds.
     */
    @Override
    public final boolean hasSideEffects() {
        return isVarargs;
    }
}
