/*
 * Expression function getIntegerValue that looks up a variable by name and returns it as an
 * integer, or a given default when the variable is absent or not a Long. It reports itself as
 * impure, and its result does depend on the store's current contents, not only on its arguments.
 */
package unnamed;

import java.util.List;

public final class GetIntegerValueFunction extends AggregateFunction {
    public final VariableMap variables;
    public final String name;
    public final List<ArgType> argumentTypes;
    public final ValueType returnType;

    public GetIntegerValueFunction(VariableStore variableStore) {
        super(0);
        this.variables = variableStore;
        this.name = "getIntegerValue";
        // Two required arguments: the variable name as a string, then the default as an integer;
        // evaluate reads them in this order.
        this.argumentTypes = FragmentEnterTransitionCallback.listOfElements(new ArgType[]{new ArgType(ValueType.STRING, false), new ArgType(ValueType.INTEGER, false)});
        this.returnType = ValueType.INTEGER;
    }

    @Override
    public final List<ArgType> getArgumentTypes() {
        return this.argumentTypes;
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

    @Override
    public final Object evaluate(List args, EvaluationContext context) {
        String variableName = (String)args.get(0);
        long defaultValue = ((Long)args.get(1)).longValue();
        Object value = this.variables.get(variableName);
        // A variable of any other type counts as missing: with store {x: "5"},
        // getIntegerValue("x", 7) returns 7, while {x: 5L} returns 5.
        Long stored = value instanceof Long ? ((Long)value) : null;
        return stored == null ? defaultValue : ((long)stored);
    }
}
