/*
 * Expression function getMinutes: it takes one datetime value and returns its minute-of-hour as an
 * integer, read from a Calendar built from that value. It is declared pure and is shared through
 * INSTANCE.
 */
package unnamed;

import java.util.List;

public final class GetMinutesFunction extends AggregateFunction {
    public static final GetMinutesFunction INSTANCE = new GetMinutesFunction();
    public static final List<FunctionArgument> ARGUMENT_TYPES = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.DATETIME, false));
    public static final ValueType RETURN_TYPE = ValueType.INTEGER;
    public static final boolean isPure = true;

    public GetMinutesFunction() {
        super(0);
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public String getName() {
        return "getMinutes";
    }

    @Override
    public ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public boolean isPure() {
        return isPure;
    }

    @Override
    public Object evaluate(List list, EvaluationContext evaluationContext) {
        // Field 12 is Calendar.MINUTE, which lies in 0–59; for example, a value at 14:37 yields
        // 37, boxed as a Long.
        return Long.valueOf(FunctionInvoker.toCalendar((DateTimeValue) list.get(0)).get(12));
    }
}
