/*
 * Zero-argument Kotlin function that builds an InstanceSource.Instance over the source it was
 * given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceSupplier extends Lambda implements Function0 {
    public final InstanceSource<Object, Object, Object> source;

    public InstanceSupplier(InstanceSource<Object, Object, Object> node) {
        super(0);
        this.source = node;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so two calls return two distinct objects.
        return new InstanceSource.Instance(this.source);
    }
}
