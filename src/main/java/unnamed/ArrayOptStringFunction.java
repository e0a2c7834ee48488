/*
 * Function named getArrayOptString that returns a string element found by
 * ArrayFunctions.getElement, or the third argument as a default.
 */
package unnamed;

import java.util.List;

public final class ArrayOptStringFunction extends BaseFunction {

    public ArrayOptStringFunction(DispatchAdapter proto) {
        super(proto, ValueType.STRING);
        this.functionName = "getArrayOptString";
    }

    @Override
    public final Object evaluate(List args, EvaluationContext evalCtx) {
        // The default is read before the lookup, so a list shorter than three elements fails here
        // before any element is fetched.
        String defValue = (String) args.get(2);
        Object value = ArrayFunctions.getElement(this.functionName, args);

        // A null or non-String element yields the default from args[2].
        String output = null;
        if (value instanceof String) {
            output = (String) value;
        }

        return output != null ? output : defValue;
    }

    @Override
    public final String getName() {
        return this.functionName;
    }

    public final String functionName;
}
