/*
 * Expression function getOptColorFromArray takes an array, an integer and a fallback color string,
 * and returns a color. It gets a value from FunctionInvoker for those arguments. If that value is
 * already a ColorValue it is returned as is; if it is a string it is parsed; otherwise, or when
 * parsing fails, the fallback string is parsed instead.
 */
package unnamed;

import java.util.List;

public final class GetOptColorFromArrayFunction extends BaseFunction {

    public final List<FunctionArgument> argumentTypes;

    public final String functionName;

    public GetOptColorFromArrayFunction(DispatchAdapter dispatchAdapter) {
        super(dispatchAdapter, ValueType.COLOR);
        this.functionName = "getOptColorFromArray";
        // The order of arguments matters: evaluate reads the fallback string from position 2,
        // after the array and the integer.
        this.argumentTypes = ViewBindingUtils.listOfElements(new FunctionArgument[]{new FunctionArgument(ValueType.ARRAY, false), new FunctionArgument(ValueType.INTEGER, false), new FunctionArgument(ValueType.STRING, false)});
    }

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        String fallback = (String) list.get(2);
        Object value = FunctionInvoker.invoke(this.functionName, list);
        Object parsed = null;
        Object result;
        if (value instanceof ColorValue) {
            result = (ColorValue) value;
        } else {
            result = null;
        }
        if (result == null) {
            String colorString;
            if (value instanceof String) {
                colorString = (String) value;
            } else {
                colorString = null;
            }
            if (colorString != null) {
                Object attempt;
                try {
                    // A parse failure is caught and wrapped instead of thrown, so parsed stays
                    // null and the fallback is used.
                    int color = ((ColorValue.Parser) null).parse(colorString);
                    attempt = new ColorValue(color);
                } catch (Throwable e) {
                    attempt = CommonUtils2.wrapFailure(e);
                }
                if (!(attempt instanceof Result.Failure)) {
                    parsed = attempt;
                }
                parsed = (ColorValue) parsed;
            }
            // Fall back to the default color string when the array value is not a usable color
            if (parsed == null) {
                // This parse sits outside any try, so an unparsable fallback string passes its
                // exception to the caller.
                int color = ((ColorValue.Parser) null).parse(fallback);
                result = new ColorValue(color);
            } else {
                result = parsed;
            }
        }
        return result;
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return this.argumentTypes;
    }

    @Override
    public final String getName() {
        return this.functionName;
    }
}
