/*
 * Expression function getMonth: takes one datetime argument and returns its month number as a
 * long; it is declared deterministic with an INTEGER result.
 */
package unnamed;

import java.util.List;

public final class MonthFunction extends AggregateFunction {
    public static final MonthFunction INSTANCE = new MonthFunction();
    public static final List<FunctionArgument> PARAMETERS = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.DATETIME, false));
    public static final ValueType RETURN_TYPE = ValueType.INTEGER;
    public static final boolean DETERMINISTIC = true;

    @Override
    public Object evaluate(List list, EvaluationContext evaluationContext) {
        // Reads calendar field 2 from the converted datetime and adds one, so a field value of 0
        // returns 1.
        return (long) (FunctionInvoker.toCalendar((DateTimeValue) list.get(0)).get(2) + 1);
    }

    public MonthFunction() {
        super(0);
    }

    @Override
    public List<FunctionArgument> getParameters() {
        return PARAMETERS;
    }

    @Override
    public String getName() {
        return "getMonth";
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
