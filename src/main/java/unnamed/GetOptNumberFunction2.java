/*
 * Function named getOptNumberFromDict that returns a number taken from a nested lookup, or a
 * fallback. Its declared arguments are a number, a dict and a string, and it returns a number.
 * execute passes the whole argument list, together with the fallback, to
 * AppHelpers.optNestedValue. It then converts an Integer, Long or BigDecimal result to Double.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

public final class GetOptNumberFunction2 extends AggregateFunction {
    public final String name = "getOptNumberFromDict";
    public final List<FunctionArgument> signature;
    public final ValueType returnType = ValueType.NUMBER;

    public GetOptNumberFunction2(FunctionContext context) {
        super(0);
        List listOfElements = ViewBindingUtils.listOfElements(new FunctionArgument(ValueType.NUMBER, false), new FunctionArgument(ValueType.DICT, false), new FunctionArgument(ValueType.STRING, true));
        this.signature = listOfElements;
    }

    @Override
    public List<FunctionArgument> getArguments() {
        return this.signature;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ValueType getReturnType() {
        return this.returnType;
    }

    @Override
    public boolean isPure() {
        return false;
    }

    @Override
    public Object execute(List<? extends Object> list, Evaluable2 evaluable) {
        // The first argument is the fallback and must be a Double, otherwise the cast throws
        // ClassCastException.
        double fallback = (Double) list.get(0);
        Object optNestedValue = AppHelpers.optNestedValue(list, fallback);
        // Example: a Long 7 gives 7.0. Any other result type, null included, gives the fallback,
        // so with a String result and fallback 2.5 the call returns 2.5.
        if (optNestedValue instanceof Integer) {
            return Double.valueOf((double) ((Number) optNestedValue).intValue());
        }
        if (optNestedValue instanceof Long) {
            return Double.valueOf((double) ((Number) optNestedValue).longValue());
        }
        if (optNestedValue instanceof BigDecimal) {
            return Double.valueOf(((BigDecimal) optNestedValue).doubleValue());
        }
        return Double.valueOf(fallback);
    }
}
