/*
 * Supplier that returns SuppliedValue.INSTANCE on every get call and holds no state of its own.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConstantSupplier implements Supplier {

    @Override
    public final Object get() {
        return SuppliedValue.INSTANCE;
    }
}
