/*
 * One-argument function that casts its argument to DescriptorResolverBase, passes the stored
 * callback to its processConstructor, and returns null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class CallbackInvoker extends Lambda implements Function1 {
    public final Callback callback;

    public CallbackInvoker(final Callback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0) {
        ((DescriptorResolverBase) arg0).processConstructor(this.callback);
        return null;
    }
}
