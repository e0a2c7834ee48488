/*
 * Declares the expression function getDictString, which takes a dictionary argument followed by a
 * string argument and has a string result. evaluate looks up a nested value from the argument list
 * and returns it only if it is a String.
 */
package unnamed;

import java.util.List;

public final class GetDictStringFunction extends AggregateFunction {
    public final ValueType returnType;
    public final String name;
    public final List<FunctionArgument> parameters;

    public GetDictStringFunction(DispatchAdapter dispatchAdapter) {
        super(0);
        this.name = "getDictString";
        this.returnType = ValueType.STRING;

        this.parameters = ViewBindingUtils.listOfElements(new FunctionArgument[]{
                new FunctionArgument(ValueType.DICT, false),
                new FunctionArgument(ValueType.STRING, true)});
    }

    @Override
    public final boolean isStoredValue() {
        return false;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final List<FunctionArgument> getParameters() {
        return parameters;
    }

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        String functionName = getName();
        Object nestedValue = AppHelpers.getNestedValue(functionName, list);
        String str = null;
        if (nestedValue instanceof String) {
            str = (String)nestedValue;
        }
        // A missing or non-string nested value is reported through throwIncorrectType. The throw
        // null after it runs only if that helper returns, so evaluation never returns null.
        if (str == null) {
            AppHelpers.throwIncorrectType(functionName, list, returnType, nestedValue);
            throw null;
        }
        return str;
    }
}
