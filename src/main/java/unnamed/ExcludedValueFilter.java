/*
 * Predicate that keeps a value entry only when its float value is absent from the excluded set,
 * returning a Boolean as Function1 requires.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExcludedValueFilter extends Lambda implements Function1 {
    public final ValueSet<Float> excludedValues;

    public ExcludedValueFilter(FloatValueSet valueSet) {
        super(1);
        this.excludedValues = valueSet;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueEntry it = (ValueEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Float value = it.value;
        // XOR with true negates contains, e.g. an entry whose value is in the set gives false and
        // is filtered out.
        return Boolean.valueOf(true ^ this.excludedValues.contains(value));
    }
}
