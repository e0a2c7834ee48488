/*
 * Factory that asks its supplier for a Provider and wraps it in a new ValueDataSource on each
 * createDataSource call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Provider;

@ThreadSafe
public final class ProviderDataSource implements SourceFactory<Object, Object> {
    public static final class ValueDataSource extends BaseDataSource<Object, Object> {
        public ValueDataSource(Provider keyProvider) {
            super(keyProvider);
            new AtomicReference<>(null);
        }
    }

    /**
     * Stored as a plain Supplier of Providers, so the constructor accepts a ValueProviderSupplier
     * through that type.
     */
    public final Supplier<Provider<Object>> supplier;

    public ProviderDataSource(ValueProviderSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final BaseDataSource<Object, Object> createDataSource() {
        // The supplier is queried again for each data source, so providers are not shared between
        // calls by this class.
        return new ValueDataSource(this.supplier.get());
    }
}
