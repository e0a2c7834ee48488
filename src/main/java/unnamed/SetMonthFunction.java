/*
 * The setMonth expression function takes a datetime and a month number from 1 to 12 and returns a
 * new datetime with only the month changed and the original timezone kept. It is declared
 * deterministic, with fixed parameter and return types.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;

public final class SetMonthFunction extends AggregateFunction {

    public static final SetMonthFunction instance = new SetMonthFunction();

    /**
     * Both parameters are declared with a false flag: the datetime comes first and the integer
     * month second, which matches the casts in evaluate.
     */
    public static final List<FunctionArgument> parameters = ViewBindingUtils.listOfElements(new FunctionArgument[]{new FunctionArgument(ValueType.DATETIME, false), new FunctionArgument(ValueType.INTEGER, false)});
    public static final ValueType returnType = ValueType.DATETIME;
    public static final boolean deterministic = true;

    public SetMonthFunction() {
        super(0);
    }

    @Override
    public final List<FunctionArgument> getParameters() {
        return parameters;
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final String getName() {
        return "setMonth";
    }

    @Override
    public final boolean isDeterministic() {
        return deterministic;
    }

    @Override
    public final Object evaluate(List arguments, EvaluationContext context) {
        DateTimeValue dateTimeValue = (DateTimeValue) arguments.get(0);
        long longValue = ((Long) arguments.get(1)).longValue();
        // Out-of-range months, such as 0 or 13, are reported before the calendar is touched.
        if (longValue > 12 || longValue < 1) {
            ErrorReporter.reportError("setMonth", arguments, "Expecting month in [1..12], instead got " + longValue + ".", null);
            throw null;
        }
        Calendar calendar = FunctionInvoker.toCalendar(dateTimeValue);
        // Field 2 is Calendar.MONTH, which counts from zero, so an input of 3 is stored as 2.
        calendar.set(2, (int) (longValue - 1));
        // The new value reuses the input's timezone, so only the instant changes.
        return new DateTimeValue(calendar.getTimeInMillis(), dateTimeValue.timezone);
    }

}
