/*
 * Returns Defaults.INSTANCE from every get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class DefaultSupplier implements Supplier {
    @Override
    public Object get() {
        return Defaults.INSTANCE;
    }
}
