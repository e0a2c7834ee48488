/*
 * Defines a one-argument expression function named getMillis that takes a datetime and returns an
 * integer. evaluate converts the argument to a calendar and returns that calendar's field 14 as a
 * long. The function reports itself as deterministic.
 */
package unnamed;

import java.util.List;

public final class GetMillisFunction extends AggregateFunction {
    public static final GetMillisFunction INSTANCE;
    public static final List<FunctionArgument> ARGUMENT_TYPES;
    public static final ValueType RETURN_TYPE;
    public static final boolean deterministic = true;

    public GetMillisFunction() {
        super(0);
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return GetMillisFunction.ARGUMENT_TYPES;
    }

    @Override
    public final boolean isDeterministic() {
        return GetMillisFunction.deterministic;
    }

    @Override
    public final String getName() {
        return "getMillis";
    }

    @Override
    public final ValueType getReturnType() {
        return GetMillisFunction.RETURN_TYPE;
    }

    @Override
    public final Object evaluate(final List list, final EvaluationContext evaluationContext) {
        // Assumes the list holds one DATETIME value at index 0, matching ARGUMENT_TYPES; any
        // further entries are ignored.
        return (long) DateTimeUtils.toCalendar((DateTimeValue) list.get(0)).get(14);
    }

    static {
        INSTANCE = new GetMillisFunction();
        ARGUMENT_TYPES = ViewBindingUtils.singletonList(new FunctionArgument(ValueType.DATETIME, false));
        RETURN_TYPE = ValueType.INTEGER;
    }
}
