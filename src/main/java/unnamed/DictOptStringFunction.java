/*
 * Expression function that looks up a nested value from its argument list and returns it when it
 * is a String, or else returns the first argument. It declares three arguments, a string, a dict
 * and a string built with the flag true, and returns a string.
 */
package unnamed;

import java.util.List;

public final class DictOptStringFunction extends AggregateFunction {
    public final String FUNCTION_NAME;
    public final List<FunctionArgument> argumentTypes;
    public final ValueType returnType;

    public DictOptStringFunction(DispatchAdapter incomparabilityReason) {
        super(0);
        FUNCTION_NAME = "getDictOptString";
        FunctionArgument stringKey = new FunctionArgument(ValueType.STRING, false);
        ValueType dict = ValueType.DICT;
        FunctionArgument dictKey = new FunctionArgument(dict, false);
        ValueType string = ValueType.STRING;
        FunctionArgument defaultValueArg = new FunctionArgument(string, true);
        argumentTypes = ViewBindingUtils.listOfElements(new FunctionArgument[] {stringKey, dictKey, defaultValueArg});
        returnType = string;
    }

    @Override
    public final Object evaluate(List list, EvaluationContext values) {
        // The first argument serves both as the key given to DictUtils.optNestedValue with the
        // whole list and as the fallback result. For example, if the lookup yields an Integer or
        // null, the key string itself is returned.
        String key = (String) list.get(0);
        Object result = DictUtils.optNestedValue(list, key);
        String value = null;
        if (result instanceof String) {
            value = (String) result;
        }
        if (value == null) {
            return key;
        }
        return value;
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return FUNCTION_NAME;
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return false;
    }
}
