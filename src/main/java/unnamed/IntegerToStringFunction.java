/*
 * Expression function "toString" that takes one INTEGER argument and returns its decimal text as a
 * STRING. The static fields fix its signature and the getters return them, so the shared INSTANCE
 * is the only object needed.
 */
package unnamed;

import java.util.List;

public final class IntegerToStringFunction extends AggregateFunction {

    public static final IntegerToStringFunction INSTANCE;
    public static final List<FunctionArgument> ARGUMENTS;
    public static final ValueType RETURN_TYPE;
    public static final boolean IS_PURE;

    static {
        INSTANCE = new IntegerToStringFunction();
        ARGUMENTS = t16.n(new FunctionArgument(ValueType.INTEGER, false));
        RETURN_TYPE = ValueType.STRING;
        // Marked pure: the result depends only on the argument.
        IS_PURE = true;
    }

    public IntegerToStringFunction() {
        super(0);
    }

    @Override
    public final Object evaluate(List args, EvaluationContext evaluationContext) {
        // The argument taken from args is cast to Long and unboxed, so it must be a non-null Long;
        // 42L gives "42" and -7L gives "-7".
        return String.valueOf(((long)(((Long)kw0.P(args)))));
    }

    @Override
    public final List<FunctionArgument> getArgumentTypes() {
        return IntegerToStringFunction.ARGUMENTS;
    }

    @Override
    public final String getName() {
        return "toString";
    }

    @Override
    public final ValueType getReturnType() {
        return IntegerToStringFunction.RETURN_TYPE;
    }

    @Override
    public final boolean isPure() {
        return IntegerToStringFunction.IS_PURE;
    }
}
