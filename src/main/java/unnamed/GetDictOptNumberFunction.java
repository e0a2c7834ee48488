/*
 * Expression function named getDictOptNumber, declared with number, dict and string argument
 * types, returning a number and marked impure. evaluate takes the first argument as the default
 * and looks up a value with AppHelpers.optNestedValue. It returns that value as a double when it
 * is an Integer, Long or BigDecimal; any other result, null included, leaves the default.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

public final class GetDictOptNumberFunction extends FunctionBase2 {
    public final String name = "getDictOptNumber";
    public final List<ArgType> argumentTypes = ViewBindingUtils.listOfElements(new ArgType[]{new ArgType(ValueType.NUMBER, false), new ArgType(ValueType.DICT, false), new ArgType(ValueType.STRING, true)});
    public final ValueType resultType = ValueType.NUMBER;

    public GetDictOptNumberFunction(VariableProvider variableProvider) {
        super(0);
    }

    @Override
    public final boolean isPure()
    {
        return false;
    }

    @Override
    public final Object evaluate(List args, EvaluationContext ctx) {
        // The cast assumes argument 0 arrives as a Double, matching its NUMBER type.
        double doubleValue = (Double) args.get(0);
        Object input = AppHelpers.optNestedValue(args, doubleValue);
        // Example: with default 1.5, a found Long 7 returns 7.0, while a found String returns 1.5.
        if ((input instanceof Integer)) {
            doubleValue = ((Number) input).intValue();
        } else if ((input instanceof Long)) {
            doubleValue = ((Number) input).longValue();
        } else if ((input instanceof BigDecimal)) {
            doubleValue = ((BigDecimal) input).doubleValue();
        }
        return doubleValue;
    }

    @Override
    public final List<ArgType> getArgumentTypes()
    {
        return this.argumentTypes;
    }

    @Override
    public final String getName()
    {
        return this.name;
    }

    @Override
    public final ValueType getResultType()
    {
        return this.resultType;
    }
}
