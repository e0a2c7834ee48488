/*
 * Implements the expression function getNumberFromDict, declared as taking a dict and then a
 * string argument and returning a number. evaluate fetches a value through
 * AppHelpers.getNestedValue using the function name and the arguments, then widens it to a Double.
 * Integer, Long and BigDecimal are the only accepted types.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

public final class GetNumberFromDictFunction extends AggregateFunction {
    public final String name = "getNumberFromDict";
    public final List<FunctionArgument> argumentTypes = ViewBindingUtils.listOfElements(new FunctionArgument[]{new FunctionArgument(ValueType.DICT, false), new FunctionArgument(ValueType.STRING, true)});
    public final ValueType returnType = ValueType.NUMBER;

    public GetNumberFromDictFunction(DispatchAdapter dispatchAdapter) {
        super(0);
    }

    public Object evaluate(List args, EvaluationContext context) {
        double d;
        String name2 = getName();
        Object nestedValue = AppHelpers.getNestedValue(name2, args);
        // Any other type, including a Double already present, is reported as an incorrect type. A
        // Long of 3000000000 becomes 3.0E9.
        if (nestedValue instanceof Integer) {
            d = (double) ((Number) nestedValue).intValue();
        } else if (nestedValue instanceof Long) {
            d = (double) ((Number) nestedValue).longValue();
        } else if (nestedValue instanceof BigDecimal) {
            // Converting a BigDecimal to double can lose precision past about 16 significant
            // digits.
            d = ((BigDecimal) nestedValue).doubleValue();
        } else {
            AppHelpers.throwIncorrectType(name2, args, getReturnType(), nestedValue);
            // This statement is reached only if throwIncorrectType returns normally, in which case
            // a NullPointerException is thrown.
            throw null;
        }
        return Double.valueOf(d);
    }

    public List<FunctionArgument> getArgumentTypes() {
        return this.argumentTypes;
    }

    public String getName() {
        return this.name;
    }

    public ValueType getReturnType() {
        return this.returnType;
    }

    public boolean isVariadic() {
        return false;
    }
}
