/*
 * Function named getArrayOptInteger that fetches an array element through
 * ViewUtils2.getArrayElement and returns it as a Long, falling back to the third argument.
 */
package unnamed;

import java.util.List;

public final class GetArrayOptIntegerFunction extends BaseFunction {
    public final String functionName;

    public GetArrayOptIntegerFunction(DispatchAdapter resolver) {
        super(resolver, ValueType.INTEGER);
        this.functionName = "getArrayOptInteger";
    }

    @Override
    public final String getName() {
        return this.functionName;
    }

    @Override
    public final Object evaluate(List<? extends Object> list, EvaluationContext evaluationContext) {
        // The third argument must be a Long, and it is the result whenever the element is null or
        // of another type, such as a String.
        long value = (Long) list.get(2);
        Object element = ViewUtils2.getArrayElement(this.functionName, list);
        if (element instanceof Integer) {
            // An Integer is widened, so 7 comes back as 7L.
            value = ((Number) element).intValue();
        } else if (element instanceof Long) {
            value = ((Number) element).longValue();
        }
        return value;
    }
}
