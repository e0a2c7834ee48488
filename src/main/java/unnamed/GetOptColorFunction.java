/*
 * Implements two color-valued expression functions chosen by kind. Kind 1 is getOptColorFromDict,
 * which takes a fallback color string, a dictionary and a string. Other kinds are
 * getColorFromDict, which takes a dictionary and a string. Both look up a nested value from the
 * arguments and parse it as a color. The strict one fails on a missing, non-string or unparseable
 * value, while the optional one falls back to the first argument.
 */
package unnamed;

import java.util.List;

public final class GetOptColorFunction extends AggregateFunction {
    public final ValueType returnType;
    public final String functionName;
    public final List parameters;
    public final int kind;

    public GetOptColorFunction(DispatchAdapter dispatchAdapter, int i) {
        super(0);
        kind = i;
        this.returnType = ValueType.COLOR;
        if (i == 1) {
            this.functionName = "getOptColorFromDict";

            this.parameters = ViewBindingUtils.listOfElements(new FunctionArgument[]{
                    new FunctionArgument(ValueType.STRING, false),
                    new FunctionArgument(ValueType.DICT, false),
                    new FunctionArgument(ValueType.STRING, true)});
        } else {
            this.functionName = "getColorFromDict";
            this.parameters = ViewBindingUtils.listOfElements(new FunctionArgument[]{
                    new FunctionArgument(ValueType.DICT, false),
                    new FunctionArgument(ValueType.STRING, true)});
        }
    }

    @Override
    public final boolean isStoredValue() {
        return false;
    }

    @Override
    public final String getName() {
        return functionName;
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final List getParameters() {
        return parameters;
    }

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        switch (kind) {
            // Strict path: the value must be a string in #AARRGGBB form. A parse failure is
            // caught, wrapped as a Result failure, and turned into a descriptive error through
            // failWithMessage.
            case 0: {
                String functionName = this.functionName;
                Object nestedValue = AppHelpers.getNestedValue(functionName, list);
                String str = null;
                if (nestedValue instanceof String) {
                    str = (String) nestedValue;
                }

                ColorValue2 value;
                if (str == null) {
                    value = null;
                } else {
                    Object parsed;
                    try {
                        int color = ColorValue2.Companion.parse(str);
                        parsed = new ColorValue2(color);
                    } catch (Throwable th) {
                        parsed = CommonUtils2.wrapFailure(th);
                    }
                    if (Result.exceptionOrNull(parsed) != null) {
                        AppHelpers.failWithMessage(functionName, "Unable to convert value to Color, expected format #AARRGGBB.", list);
                        throw null;
                    }
                    value = (ColorValue2) parsed;
                }

                // A missing or non-string value leaves value null and is reported as an incorrect
                // type.
                if (value == null) {
                    AppHelpers.throwIncorrectType(functionName, list, returnType, nestedValue);
                    throw null;
                }
                return new ColorValue2(value.value);
            }
            default: {
                // The first argument is the fallback color.
                String fallback = (String) list.get(0);
                Object nestedValue = AppHelpers.getOptNestedValue(list, fallback);
                String str = null;

                if (nestedValue instanceof String) {
                    str = (String) nestedValue;
                }

                // value stays null when the nested value is not a string or does not parse, so
                // both cases use the fallback. For example, with arguments (fallback, dict, path)
                // where the entry is a number, str stays null and the parsed fallback is returned.
                Object value = null;
                if (str != null) {
                    Object parsed;
                    try {
                        int color = ColorValue2.Companion.parse(str);
                        parsed = new ColorValue2(color);
                    } catch (Throwable th) {
                        parsed = CommonUtils2.wrapFailure(th);
                    }
                    if (!(parsed instanceof Result.Failure)) {
                        value = parsed;
                    }
                    value = (ColorValue2) value;
                }
                if (value == null) {
                    // The fallback is parsed outside any try, so an invalid fallback string lets
                    // the parser's exception propagate.
                    int color = ColorValue2.Companion.parse(fallback);
                    value = new ColorValue2(color);
                }
                return value;
            }
        }
    }
}
