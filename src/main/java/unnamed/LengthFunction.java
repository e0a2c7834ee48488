/*
 * Expression function "len" taking exactly one string argument and returning an INTEGER-typed
 * value, the string's length as a long. INSTANCE is the shared instance, and every descriptor
 * getter returns a static constant.
 */
package unnamed;

import java.util.List;

public final class LengthFunction extends AggregateFunction {
    public static final LengthFunction INSTANCE = new LengthFunction();
    public static final List<ArgType> PARAMETERS = ViewBindingUtils.listOf(new ArgType(ValueType.STRING, false));
    public static final ValueType RETURN_TYPE = ValueType.INTEGER;
    public static final boolean VARARGS = false;

    public LengthFunction() {
        super(0);
    }

    @Override
    public final Object evaluate(List list, EvaluationContext evaluationContext) {
        // Only the single declared argument is read. length counts UTF-16
        // units, so "a😀" gives 3.
        return (long)((String)ArrayConversionsKt.first(list)).length();
    }

    @Override
    public final List<ArgType> getParameters() {
        return PARAMETERS;
    }

    @Override
    public final String getName() {
        return "len";
    }

    @Override
    public final ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public final boolean isVarargs() {
        // Always false, so callers must supply exactly the one declared argument.
        return VARARGS;
    }
}
