/*
 * Implements getNumberValue(name, fallback). It reads the named variable from the provider and
 * returns it if it is a Number other than Long; otherwise it returns the fallback. isPure returns
 * false, since the result depends on the variables' current values, not only on the arguments.
 */
package unnamed;

import java.util.List;

public final class GetNumberValueFunction extends AggregateFunction {

    public final List<FunctionArgument> argumentTypes;
    public final String name;
    public final ValueType returnType;
    public final VariableProvider variables;

    public GetNumberValueFunction(VariableMap variables) {
        super(0);
        this.variables = variables;

        this.name = "getNumberValue";
        // Arguments are the variable name as a string, then the fallback number.
        FunctionArgument[] arguments = {new FunctionArgument(ValueType.STRING, false),
                new FunctionArgument(ValueType.NUMBER, false)};

        this.argumentTypes = ViewBindingUtils.listOfElements(arguments);
        this.returnType = ValueType.NUMBER;
    }

    @Override
    public Object evaluate(List evaluables, EvaluationContext context) {
        String str = (String) evaluables.get(0);
        Number number = (Number) evaluables.get(1);

        // integer variables are not returned as numbers; the fallback is used instead
        Object value = variables.get(str);
        Number l = null;
        Number min_int;
        if (!(value instanceof Long)) {
            // The variable is read a second time here. A value that is not a Number, or a missing
            // variable, becomes null.
            Object nv = variables.get(str);
            if (!(nv instanceof Number)) {
                nv = null;
            }

            min_int = (Number) nv;
        } else {
            min_int = l;
        }

        // For example, a Double 2.5 with fallback 1 returns 2.5, while a Long 5, a string or a
        // missing variable returns 1.
        if (min_int != null) {
            l = min_int;
        } else {
            l = number;
        }

        return l;
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return this.argumentTypes;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ValueType getReturnType() {
        return this.returnType;
    }

    @Override
    public boolean isPure() {
        return false;
    }
}
