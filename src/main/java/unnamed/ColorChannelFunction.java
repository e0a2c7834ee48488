/*
 * Turns one color channel, picked by the getter passed in, into a number for an expression
 * evaluator: one COLOR argument in, a NUMBER out, with no side effects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Base class for functions that return a value of a channel. Value will be within [0, 1] interval.
 */
public abstract class ColorChannelFunction extends AggregateFunction {
    public final List<FunctionArgument> parameterTypes;
    public final ValueType returnType;
    public final boolean isPure;
    public final Function1<ColorValue2, Integer> componentGetter;

    public ColorChannelFunction(Function1<? super ColorValue2, Integer> componentGetter) {
        super(0);
        this.componentGetter = (Function1<ColorValue2, Integer>) componentGetter;
        this.parameterTypes = t16.n(new FunctionArgument(ValueType.COLOR, false));
        this.returnType = ValueType.NUMBER;
        this.isPure = true;
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isPure() {
        return isPure;
    }

    @Override
    public final Object evaluate(List args, EvaluationContext is) {
        ColorValue2 color = (ColorValue2) kw0.P(args);
        int component = ((Number) componentGetter.invoke(color)).intValue();
        // The getter must yield 0..255; for example 128 gives 128 / 255 ≈ 0.502, while 256 or -1
        // throws IllegalArgumentException before any division.
        if (!(component >= 0 && component < 256)) {
            throw new IllegalArgumentException("Value out of channel range 0..255");
        }
        // Dividing a double by a float promotes both to double, so 0 maps to 0.0 and 255 to
        // exactly 1.0.
        return ((double) component / 255.0F);
    }

    @Override
    public final List<FunctionArgument> getParameterTypes() {
        return parameterTypes;
    }
}
