/*
 * The getArrayColor expression function, which returns an array element as a color. An element
 * that is already a ColorValue2 is returned as it is. A String is parsed into a ColorValue2. A
 * parse failure is reported with the expected #AARRGGBB format. Any other element is reported as
 * the wrong type for the COLOR result type.
 */
package unnamed;

import java.util.List;

public final class GetArrayColorFunction extends TypedArrayFunction {

    public final String name;

    @Override
    public final Object evaluate(List args, EvaluationContext evaluationContext) {
        String functionName = this.name;
        Object element = ViewUtils2.getArrayElement(functionName, args);
        ColorValue2 color;
        if (element instanceof ColorValue2) {
            color = (ColorValue2)element;
        } else {
            color = null;
        }

        if (color == null) {
            String text;
            if (element instanceof String) {
                text = (String)element;
            } else {
                text = null;
            }

            // Elements that are neither ColorValue2 nor String arrive here and leave color null,
            // which leads to the wrong-type report below.
            if (text == null) {
                color = null;
            } else {
                Object parsed;
                try {
                    int argb = ColorValue2.Companion.parse(text);
                    parsed = new ColorValue2(argb);
                } catch (Throwable e) {
                    // The exception is kept as a failure value rather than thrown, so the check
                    // below can report it with the format message.
                    parsed = CommonUtils2.createFailure(e);
                }

                if (Result4.exceptionOrNull(parsed) != null) {
                    ViewUtils2.reportError(functionName, "Unable to convert value to Color, expected format #AARRGGBB.", args);
                    throw null;
                }

                color = (ColorValue2)parsed;
            }

            if (color == null) {
                // resultType here is COLOR, the type given to the superclass constructor.
                ViewUtils2.reportWrongType(functionName, args, resultType, element);
                throw null;
            }
        }

        return color;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public GetArrayColorFunction(FunctionEnvironment environment) {
        super(environment, ValueType.COLOR);
        // This name is both what getName returns and the label passed to the error reports.
        this.name = "getArrayColor";
    }
}
