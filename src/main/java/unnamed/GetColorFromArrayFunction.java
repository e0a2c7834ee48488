/*
 * Expression function that fetches an array element and returns it as a color. A ColorValue2
 * element is returned as is, a String element is parsed into one, and any other element fails as
 * an incorrect type.
 */
package unnamed;

import java.util.List;

public final class GetColorFromArrayFunction extends ArrayElementFunction {
    public final String functionName;

    public GetColorFromArrayFunction(DispatchAdapter incomparabilityReason) {
        super(incomparabilityReason, ValueType.COLOR);
        functionName = "getColorFromArray";
    }

    @Override
    public final Object evaluate(List list, EvaluationContext args) {
        String functionName = this.functionName;
        // The element comes from FunctionInvoker.getArrayElement, given the function name and the
        // whole argument list.
        Object obj = FunctionInvoker.getArrayElement(functionName, list);
        ColorValue2 color = null;
        if (obj instanceof ColorValue2) {
            color = (ColorValue2) obj;
        }
        if (color == null) {
            String value = null;
            if (obj instanceof String) {
                value = (String) obj;
            }
            if (value == null) {
                color = null;
            } else {
                Object parsed;
                // Parse failures are caught and wrapped as a failure value, then found through
                // Result4.exceptionOrNull instead of propagating.
                try {
                    int parsedColor = ColorValue2.Companion.parse(value);
                    parsed = new ColorValue2(parsedColor);
                } catch (Throwable thrown) {
                    parsed = CommonUtils2.wrapFailure(thrown);
                }
                Throwable error = Result4.exceptionOrNull(parsed);
                if (error != null) {
                    String message = "Unable to convert value to Color, expected format #AARRGGBB.";
                    // A string that fails to parse is reported with a message naming the expected
                    // #AARRGGBB format.
                    FunctionInvoker.failWithMessage(functionName, message, list);
                    throw null;
                }
                color = (ColorValue2) parsed;
            }
            // Only an element that was neither a ColorValue2 nor a String, such as a number or
            // null, reaches this with a null color; it is reported as not matching resultType.
            if (color == null) {
                FunctionInvoker.throwIncorrectType(functionName, list, resultType, obj);
                throw null;
            }
        }
        return color;
    }

    @Override
    public final String getName() {
        return functionName;
    }
}
