/*
 * Array-access function getIntegerFromArray. It fetches an element through the shared array helper
 * and returns it only when the element is an integral value that fits in a Long.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public final class GetIntegerFromArrayFunction extends ArrayElementFunction {

    public final String name;

    public GetIntegerFromArrayFunction(DispatchAdapter dispatchAdapter) {
        super(dispatchAdapter, ValueType.INTEGER);
        this.name = "getIntegerFromArray";
    }

    @Override
    public final Object evaluate(List args, EvaluationContext evaluationContext) {
        String str = this.name;
        Object element = FunctionInvoker.getArrayElement(str, args);
        if (element instanceof Integer) {
            // Integer elements are widened so that callers always receive a Long; for example, 5
            // becomes 5L.
            element = (long) ((Number) element).intValue();
        } else if (!(element instanceof Long)) {
            // A BigInteger is rejected as an overflow and a BigDecimal as not convertible. Any
            // other type gets a wrong-type error that names the expected integer type.
            if (element instanceof BigInteger) {
                FunctionInvoker.throwError(str, "Integer overflow.", args);
                throw null;
            }
            if (element instanceof BigDecimal) {
                FunctionInvoker.throwError(str, "Cannot convert value to integer.", args);
                throw null;
            }
            FunctionInvoker.throwWrongTypeError(str, args, resultType, element);
            throw null;
        }
        return element;
    }

    @Override
    public final String getFunctionName() {
        return this.name;
    }
}
