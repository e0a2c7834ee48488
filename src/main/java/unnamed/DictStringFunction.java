/*
 * Implements two dictionary lookups chosen by the constructor's int: a kind of 0 gives
 * getDictOptColor, which reads an optional color from a dict and falls back to a color string, and
 * a kind of 1 gives getStringFromDict, which reads a required string. The constructor sets the
 * name, parameters and return type once, and evaluate branches on the same kind, so the two
 * switches must stay in step.
 */
package unnamed;

import java.util.List;

public final class DictStringFunction extends AggregateFunction {
    /**
     * Read by both the constructor and evaluate: 0 means the optional-color lookup and 1 the
     * string lookup.
     */
    public final int kind;
    public final List params;
    public final String name;
    public final ValueType returnType;

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        Object result = null;
        switch (this.kind) {
            case 0:
                // The first argument is the fallback color text, and it is parsed later whenever
                // the lookup yields no usable color.
                String str = (String) list.get(0);
                Object nestedValue = AppHelpers.optNestedValue(list, str);
                // Only a String found by the lookup is parsed; a missing or non-String value goes
                // straight to the fallback.
                String str2 = nestedValue instanceof String ? (String) nestedValue : null;
                if (str2 != null) {
                    Object parsed;
                    // A parse failure is caught rather than thrown. The value built from it is
                    // kept only if it is not a tr6.a; otherwise result stays null and the fallback
                    // is used.
                    try {
                        parsed = new ColorValue2(ColorValue2.Companion.parse(str2));
                    } catch (Throwable th) {
                        parsed = na1.m(th);
                    }
                    if (!(parsed instanceof tr6.a)) {
                        result = parsed;
                    }
                    result = (ColorValue2) result;
                }
                // Example: a missing key leaves str2 null and result null, so the first argument
                // is parsed. A malformed fallback is not caught here, so its exception reaches the
                // caller.
                if (result == null) {
                    result = new ColorValue2(ColorValue2.Companion.parse(str));
                }
                return result;
            default:
                // In the string lookup, any non-String value, including a missing one, goes to
                // throwIncorrectType along with the declared return type.
                Object nestedValue2 = AppHelpers.getNestedValue(this.name, list);
                String str3 = nestedValue2 instanceof String ? (String) nestedValue2 : null;
                if (str3 != null) {
                    return str3;
                }
                AppHelpers.throwIncorrectType(this.name, list, getReturnType(), nestedValue2);
                throw null;
        }
    }

    @Override
    public final List getParams() {
        return this.params;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final ValueType getReturnType() {
        return this.returnType;
    }

    @Override
    public final boolean isPure() {
        return false;
    }

    public DictStringFunction(DispatchAdapter dispatchAdapter, int i) {
        super(0);
        this.kind = i;
        ValueType valueType = ValueType.STRING;
        ValueType valueType2 = ValueType.DICT;
        switch (i) {
            case 1:
                this.name = "getStringFromDict";
                // The boolean on each FunctionArgument is passed as given; the string lookup takes
                // a dict followed by string arguments.
                this.params = t16.o(new FunctionArgument[]{new FunctionArgument(valueType2, false), new FunctionArgument(valueType, true)});
                this.returnType = valueType;
                return;
            default:
                this.name = "getDictOptColor";
                this.params = t16.o(new FunctionArgument[]{new FunctionArgument(valueType, false), new FunctionArgument(valueType2, false), new FunctionArgument(valueType, true)});
                this.returnType = ValueType.COLOR;
                return;
        }
    }
}
