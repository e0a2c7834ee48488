/*
 * Expression function "getArrayInteger" that fetches a value through FunctionInvoker.getValue and
 * returns it as a Long: a Long passes through, an Integer is widened, and every other type is
 * reported as an error.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public final class GetArrayIntegerFunction extends BaseFunction {
    public final String functionName = "getArrayInteger";

    @Override
    public final String getName() {
        return this.functionName;
    }

    @Override
    public final Object evaluate(List args, EvaluationContext evaluationContext) {
        Object value = FunctionInvoker.getValue(this.functionName, args);
        if (value instanceof Long) {
            return value;
        }
        // An Integer is widened so callers get a Long, e.g. 5 becomes 5L.
        if (value instanceof Integer) {
            return (long) ((Number) value).intValue();
        }
        // A BigInteger is reported as an overflow; the throw null after each report ends the
        // branch, raising NullPointerException if the report returns.
        if (value instanceof BigInteger) {
            FunctionInvoker.reportError(this.functionName, "Integer overflow.", args);
            throw null;
        } else if (value instanceof BigDecimal) {
            FunctionInvoker.reportError(this.functionName, "Cannot convert value to integer.", args);
            throw null;
        } else {
            // Any other type, null included, is reported as a type error against the argument
            // types held by the base class.
            FunctionInvoker.reportTypeError(this.functionName, args, this.argTypes, value);
            throw null;
        }
    }

    /**
     * The base gets the variable provider and INTEGER as the value type.
     */
    public GetArrayIntegerFunction(DispatchAdapter variableProvider) {
        super(variableProvider, ValueType.INTEGER);
    }
}
