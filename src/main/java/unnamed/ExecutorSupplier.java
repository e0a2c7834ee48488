/*
 * Supplies a new PooledExecutor on every get call, pairing the stored config with a RandomSelector
 * sized by the processor count read at that moment.
 */
package unnamed;

import java.util.function.Supplier;

public final class ExecutorSupplier implements Supplier {
    public final ExecutorConfig config;

    @Override // java.util.function.Supplier
    public final Object get() {
        ExecutorConfig executorConfig = this.config;
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        return new PooledExecutor(executorConfig, new RandomSelector(availableProcessors, DefaultSuppliers.create()));
    }

    public ExecutorSupplier(ExecutorConfig executorConfig) {
        this.config = executorConfig;
    }
}
