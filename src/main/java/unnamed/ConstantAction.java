/*
 * A one-argument function that ignores its input and always returns the Signal given to its
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstantAction extends Lambda implements Function1 {
    public final Object value;

    public ConstantAction(Signal signal) {
        super(1);
        this.value = signal;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the argument is null or not a Signal, even though its value is not used.
        Intrinsics.checkNotNullParameter((Signal) obj, "it");
        return this.value;
    }
}
