/*
 * Evaluates to a color built from a value that AppHelpers.getNestedValue fetches out of the
 * arguments. It declares a dictionary and a string as argument types and color as the result type.
 * Non-string values and strings that fail color parsing are both reported through AppHelpers with
 * the function name and the arguments.
 */
package unnamed;

import java.util.List;

public final class GetDictColorFunction extends AggregateFunction {
    public final String name = "getDictColor";
    public final List<FunctionArgument> arguments = ViewBindingUtils.listOfElements(new FunctionArgument[]{new FunctionArgument(ValueType.DICT, false), new FunctionArgument(ValueType.STRING, true)});
    public final ValueType returnType = ValueType.COLOR;

    public GetDictColorFunction(VariableProvider variableProvider) {
        super(0);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List<FunctionArgument> getArguments() {
        return this.arguments;
    }

    @Override
    public final ValueType getReturnType() {
        return this.returnType;
    }

    @Override
    public final boolean isPure() {
        return false;
    }

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        String name = this.name;
        Object result = AppHelpers.getNestedValue(name, list);
        // Anything other than a String becomes null here and is later reported as an incorrect
        // type, not as a parse failure.
        String str = result instanceof String ? (String) result : null;
        ColorValue colorValue;
        if (str == null) {
            colorValue = null;
        } else {
            Object parsed;
            // A parse failure is captured as a failure result instead of propagating, then checked
            // just below, where it is reported as a format error.
            try {
                int color = ColorValue.Companion.parse(str);
                parsed = new ColorValue(color);
            } catch (Throwable e) {
                parsed = CommonUtils2.createFailure(e);
            }
            if (ResultUtils.exceptionOrNull(parsed) != null) {
                AppHelpers.throwException(name, "Unable to convert value to Color, expected format #AARRGGBB.", list);
                throw null;
            }
            colorValue = (ColorValue) parsed;
        }
        if (colorValue == null) {
            AppHelpers.throwIncorrectType(name, list, this.returnType, result);
            throw null;
        }
        return new ColorValue(colorValue.value);
    }
}
