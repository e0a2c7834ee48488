/*
 * Kotlin one-argument function singleton that casts its argument to AvailableMethods, rejects null
 * and returns that same object unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.xplat.payment.sdk.AvailableMethods;

public final class AvailableMethodsIdentity extends Lambda implements Function1 {
    public static final AvailableMethodsIdentity INSTANCE = new AvailableMethodsIdentity();

    public AvailableMethodsIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an AvailableMethods fails here with ClassCastException, before
        // the null check runs.
        AvailableMethods availableMethods = (AvailableMethods) obj;
        Intrinsics.checkNotNullParameter(availableMethods, "res");
        return availableMethods;
    }
}
