/*
 * Function with no arguments that returns the captured ValueHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueGetter extends Lambda implements Function0 {
    public final ValueHolder value;

    public ValueGetter(ValueHolder valueHolder) {
        super(0);
        this.value = valueHolder;
    }

    @Override
    public final Object invoke() {
        // Returns the same held instance on every call, not a copy.
        return this.value;
    }
}
