/*
 * Supplies the cache that DivResolverBase asks for: createCache builds a new CacheImpl around a
 * Loader taken from the supplier on each call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

public final class CachePoolFactory extends DivResolverBase {
    public final Supplier<Loader<Object>> supplier;

    @Override // unnamed.DivResolverBase
    public final CacheBase<Object, Object> createCache() {
        return new CacheImpl(this.supplier.get());
    }

    public CachePoolFactory(CacheSettings settings, LoaderSupplier loaderSupplier) {
        super(settings);
        this.supplier = loaderSupplier;
    }

    public static final class CacheImpl extends CacheBase<Object, Object> {
        public CacheImpl(Loader<Object> loader) {
            super(loader);
            // The counter type depends on CounterSupport.available: a StripedCounter when it is
            // set, an AtomicLong otherwise.
            if (CounterSupport.available) {
                new StripedCounter();
            } else {
                new AtomicLong();
            }
        }
    }
}
