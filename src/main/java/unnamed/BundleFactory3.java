/*
 * Wraps a non-null Bundle in a new sz4.h0. One shared INSTANCE serves all calls, and a null
 * argument throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

public final class BundleFactory3 extends Lambda implements Function1 {
    public static final BundleFactory3 INSTANCE = new BundleFactory3();

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new sz4.h0(p0);
    }

    public BundleFactory3() {
        super(1);
    }
}
