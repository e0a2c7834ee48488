/*
 * Expression function toBoolean: one integer argument, a boolean result, marked pure. b, c, d and
 * f return the parameter list, the name, the return type and the purity flag, and a does the
 * conversion.
 */
package unnamed;

import java.util.List;

public final class ToBooleanFunction2 extends AggregateFunction {
    public static final ToBooleanFunction2 INSTANCE;
    public static final List<FunctionArgument> PARAMETERS;
    public static final ValueType RETURN_TYPE;
    public static final boolean IS_PURE = true;

    static {
        INSTANCE = new ToBooleanFunction2();

        PARAMETERS = ViewBindingUtils.singletonList2(
                new FunctionArgument(ValueType.INTEGER, false)
        );

        RETURN_TYPE = ValueType.BOOLEAN;
    }

    public ToBooleanFunction2() {
        super(0);
    }


    @Override
    public final List<FunctionArgument> b() {
        return PARAMETERS;
    }

    @Override
    public final String c() {
        return "toBoolean";
    }

    @Override
    public final ValueType d() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean f() {
        return IS_PURE;
    }

    // Only 0 and 1 convert to a boolean
    @Override
    public final Object a(List args, EvaluationContext evaluationContext) {
        // The first argument is unboxed as a Long, so a value of any other type fails with
        // ClassCastException.
        long longValue = (Long) ArrayConversionsKt.first(args);
        if (longValue == 0) {
            return false;
        }
        if (longValue == 1) {
            return true;
        }
        // Any other value, for example 2 or -1, is reported as an evaluation error; the throw null
        // that follows throws NullPointerException only if the report returns.
        ErrorReporter.reportEvaluationError("toBoolean", args, "Unable to convert value to Boolean.", null);
        throw null;
    }
}
