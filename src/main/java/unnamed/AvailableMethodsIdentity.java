package unnamed;

import com.yandex.xplat.payment.sdk.AvailableMethods;

/**
 * Arity-1 function that returns its AvailableMethods argument unchanged. It is shared through
 * INSTANCE.
 */
public final class AvailableMethodsIdentity extends df4 implements ra3 {
    public static final AvailableMethodsIdentity INSTANCE = new AvailableMethodsIdentity();

    public AvailableMethodsIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AvailableMethods availableMethods = (AvailableMethods) obj;
        q04.f(availableMethods, "res");
        return availableMethods;
    }
}
