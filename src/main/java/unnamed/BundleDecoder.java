/*
 * A one-argument Kotlin function that turns a Bundle back into a DropTokenMethod. It casts the
 * argument, rejects null, and wraps whatever ClientTokenStorage reads back from that bundle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

public final class BundleDecoder extends Lambda implements Function1 {
    /**
     * A shared instance, which works because the decoder keeps no state of its own.
     */
    public static final BundleDecoder DECODER = new BundleDecoder();

    public BundleDecoder() {
        // Arity 1: takes the Bundle passed to the DropTokenMethod constructor.
        super(1);
    }

    @Override
    public final Object invoke(Object bundle) {
        // A non-Bundle argument fails this cast with ClassCastException; a null one passes the
        // cast and is rejected on the next line.
        Bundle p0 = (Bundle) bundle;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new PassportMethod.DropTokenMethod(ClientTokenStorage.INSTANCE.fromBundle(p0));
    }
}
