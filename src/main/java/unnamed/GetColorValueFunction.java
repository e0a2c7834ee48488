/*
 * Expression function getColorValue. It takes a variable name and a fallback colour string and
 * returns a colour: the variable's current value when that value is a colour, otherwise a colour
 * made from the fallback. Variables are looked up through the adapter passed to the constructor.
 */
package unnamed;

import java.util.List;

public final class GetColorValueFunction extends AggregateFunction {
    public final VariableMap variables;
    public final String name;
    public final List<FunctionArgument> arguments;
    public final ValueType resultType;

    public GetColorValueFunction(DispatchAdapter dispatchAdapter) {
        super(0);
        this.variables = dispatchAdapter;
        this.name = "getColorValue";
        ValueType valueType = ValueType.STRING;
        FunctionArgument functionArgument = new FunctionArgument(valueType, false);
        FunctionArgument functionArgument2 = new FunctionArgument(valueType, false);
        FunctionArgument[] elements = {functionArgument, functionArgument2};
        // Two string arguments in a fixed order: the variable name first, then the fallback colour
        // text.
        this.arguments = t16.o(elements);
        this.resultType = ValueType.COLOR;
    }

    @Override
    public final Object evaluate(List args, EvaluationContext evaluationContext) {
        String name = (String) args.get(0);
        String colorRaw = (String) args.get(1);
        int colorInt = ((ColorValue.Parser) null).parse(colorRaw);
        Object value = this.variables.get(name);
        // A missing variable and a variable of another type are treated alike: a variable holding
        // a string, for example, is ignored and the fallback colour is returned.
        if (!(value instanceof ColorValue)) {
            value = null;
        }
        ColorValue color = (ColorValue) value;
        return color == null ? new ColorValue(colorInt) : color;
    }

    @Override
    public final List<FunctionArgument> getArguments() {
        return this.arguments;
    }

    @Override
    public final String getFunctionName() {
        return this.name;
    }

    @Override
    public final ValueType getReturnType() {
        return this.resultType;
    }

    @Override
    public final boolean isStable() {
        // The function is reported as not stable because its result depends on variable values
        // that can change between evaluations.
        return false;
    }
}
