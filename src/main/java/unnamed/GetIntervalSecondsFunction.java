/*
 * Expression function getIntervalSeconds: it takes one integer of milliseconds and returns the
 * seconds part of that interval, from 0 to 59. It declares itself pure, with one integer argument
 * and an integer result, and is shared through INSTANCE.
 */
package unnamed;

import java.util.List;

public final class GetIntervalSecondsFunction extends AggregateFunction {
    public static final GetIntervalSecondsFunction INSTANCE = new GetIntervalSecondsFunction();
    public static final List<FunctionArgument> ARGUMENT_TYPES = ViewBindingUtils.singletonList2(new FunctionArgument(ValueType.INTEGER, false));
    public static final ValueType RETURN_TYPE = ValueType.INTEGER;
    public static final boolean isPure = true;

    public GetIntervalSecondsFunction() {
        super(0);
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return ARGUMENT_TYPES;
    }

    @Override
    public String getName() {
        return "getIntervalSeconds";
    }

    @Override
    public ValueType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public boolean isPure() {
        return isPure;
    }

    @Override
    public Object evaluate(List args, EvaluationContext evaluationContext) {
        Long milliseconds = (Long) args.get(0);
        if (milliseconds >= 0) {
            // Takes whole seconds modulo 60; for example, 125500 ms gives 125 s, and 125 % 60
            // gives 5, returned as a Long.
            return (milliseconds / 1000) % 60;
        }
        // Any negative value is rejected with this fixed message, whatever the actual argument
        // was.
        throw new ValidationException2("Failed to evaluate [getIntervalSeconds(-1)]. Expecting non-negative number of milliseconds.");
    }
}
