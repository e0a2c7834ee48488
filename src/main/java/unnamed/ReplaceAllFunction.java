/*
 * Expression function replaceAll(input, pattern, replacement) that takes three strings and returns
 * a string. Its signature is built once in the static block and handed out by the getters, while
 * evaluate does the replacement.
 */
package unnamed;

import java.util.List;

public final class ReplaceAllFunction extends FunctionBase2 {
    public static final ReplaceAllFunction INSTANCE = new ReplaceAllFunction();
    public static final boolean deterministic;
    public static final List<ArgType> argumentTypes;
    public static final ValueType returnType;

    public ReplaceAllFunction() {
        super(0);
    }

    static {
        ValueType type = ValueType.STRING;
        // Three string arguments in the order input, pattern, replacement, each built with false
        // as its second flag.
        List<ArgType> args = ViewBindingUtils.listOfElements(new ArgType[]{
                new ArgType(type, false), 
                new ArgType(type, false), 
                new ArgType(type, false)
        });
        argumentTypes = args;
        returnType = type;
        // Flagged deterministic; evaluate ignores its context and uses only the three arguments.
        deterministic = true;
    }

    @Override
    public final List<ArgType> getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "replaceAll";
    }

    @Override
    public final ValueType getReturnType() {
        return returnType;
    }

    @Override
    public final boolean isDeterministic() {
        return deterministic;
    }

    @Override
    public final Object evaluate(List args, EvaluationContext context) {
        // Arguments are cast straight to String, so the caller must pass three strings in this
        // order.
        String input = (String) args.get(0);
        String pattern = (String) args.get(1);
        String replacement = (String) args.get(2);

        // An empty pattern returns the input unchanged, so ("abc", "", "x") gives "abc", and the
        // replace helper is never called with an empty pattern.
        boolean isEmptyPattern = pattern.length() == 0;
        if (isEmptyPattern) {
            return input;
        }

        String result = StringUtils.replaceAll(input, pattern, replacement, false);
        return result;
    }
}
