/*
 * Expression function getIntervalTotalDays: takes one integer argument as a millisecond interval
 * and returns the whole days in it, rejecting negative input with a ValidationException2.
 */
package unnamed;

import java.util.List;

public final class IntervalTotalDaysFunction extends AggregateFunction {
    public static final IntervalTotalDaysFunction INSTANCE = new IntervalTotalDaysFunction();
    public static final List<FunctionArgument> PARAMETERS = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.INTEGER, false));
    public static final ValueType RETURN_TYPE = ValueType.INTEGER;
    public static final boolean DETERMINISTIC = true;

    @Override
    public Object evaluate(List list, EvaluationContext evaluationContext) {
        // The cast expects a Long, matching the single INTEGER parameter declared in PARAMETERS.
        long properties = (Long) list.get(0);
        if (properties < 0) {
            throw new ValidationException2("Failed to evaluate [getIntervalTotalDays(-1)]. Expecting non-negative number of milliseconds.");
        } else {
            // Truncating division by 1000, 60, 60 and 24, so 172800000 gives 2 and 86399999 gives
            // 0.
            return (long) (properties / 1000 / 60 / 60 / 24);
        }
    }

    public IntervalTotalDaysFunction() {
        super(0);
    }

    @Override
    public List<FunctionArgument> getParameters() {
        return PARAMETERS;
    }

    @Override
    public String getName() {
        return "getIntervalTotalDays";
    }

    @Override
    public ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public boolean isDeterministic() {
        return DETERMINISTIC;
    }
}
