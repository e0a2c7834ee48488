/*
 * Defines the expression function rgb, which takes three numbers and returns an opaque color
 * value; it is marked pure.
 */
package unnamed;

import java.util.List;

public final class RgbFunction extends AggregateFunction {
    public static final RgbFunction INSTANCE = new RgbFunction();
    public static final List<ArgType> arguments = ListUtils.listOf(new ArgType[]{new ArgType(ValueType.NUMBER, false), new ArgType(ValueType.NUMBER, false), new ArgType(ValueType.NUMBER, false)});
    public static final ValueType result = ValueType.COLOR;
    public static final boolean pure = true;

    public RgbFunction() {
        super(0);
    }

    @Override
    public final List<ArgType> getArguments() {
        return arguments;
    }

    @Override
    public final String getName() {
        return "rgb";
    }

    @Override
    public final ValueType getResult() {
        return result;
    }

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        // Components are packed into one int, one byte each: alpha 0xff, then red, green and blue.
        // For example, red 255, green 128 and blue 0 give 0xFFFF8000.
        int red;
        int green;
        int blue;
        try {
            // Each argument is cast to Double and converted by Funcs.toColorComponent. An
            // IllegalArgumentException from any of them is reported with the 0..1 range message.
            red = Funcs.toColorComponent((Double) list.get(0));
            green = Funcs.toColorComponent((Double) list.get(1));
            blue = Funcs.toColorComponent((Double) list.get(2));
        }
        catch (IllegalArgumentException e) {
            EvaluationErrors.reportError("rgb", list, "Value out of range 0..1.", null);
            throw null;
        }
        // opaque ARGB color
        return new ColorValue(blue | (red << 16 | 0xff000000 | green << 8));
    }

    @Override
    public final boolean isPure() {
        return pure;
    }
}
