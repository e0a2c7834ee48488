/*
 * Defines an expression function named "contains" that takes two strings and returns a boolean,
 * and is marked deterministic. The static fields hold the signature that the getters return, and
 * call passes the first argument, the second argument and false to StringUtils2.contains.
 */
package unnamed;

import java.util.List;

public final class ContainsFunction extends AggregateFunction {

    public static final ContainsFunction INSTANCE = new ContainsFunction();

    public static final List<FunctionArgument> argumentTypes = ViewBindingUtils.listOfElements(
            new FunctionArgument(ValueType.STRING, false),
            new FunctionArgument(ValueType.STRING, false)
    );
    public static final ValueType returnType = ValueType.BOOLEAN;
    public static final boolean deterministic = true;

    public ContainsFunction() {
        super(0);
    }

    @Override
    public final List<FunctionArgument> FilesToResources() {
        return argumentTypes;
    }

    @Override
    public final String getName() {
        return "contains";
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
    public final Object call(List args, EvaluationContext evaluationContext) {
        // args must hold at least two entries, and the casts throw ClassCastException when either
        // entry is not a String.
        return StringUtils2.contains((String) args.get(0), (String) args.get(1), false);
    }
}
