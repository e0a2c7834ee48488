/*
 * An expression that ignores its variable map and always evaluates to a DoubleValue wrapping the
 * stored constant.
 */
package unnamed;

import java.util.Map;

public final class DoubleParameter implements Expression3 {
    public final double value;

    @Override // unnamed.Expression3
    public final TypedValue2 evaluate(Map<String, TypedValue2> map) {
        return (TypedValue2) new ViewModelHolder<>(new DoubleValue(this.value)).value;
    }

    public DoubleParameter(double d) {
        this.value = d;
    }
}
