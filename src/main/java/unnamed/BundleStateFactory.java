/*
 * Adapts the single-Bundle constructor of AccountMethod.GetCodeByCookieMethod into a one-argument
 * Kotlin function, and the shared INSTANCE builds a fresh method object from each Bundle passed to
 * invoke.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class BundleStateFactory extends FunctionReferenceImpl implements Function1 {
    public static final BundleStateFactory INSTANCE = new BundleStateFactory();

    public BundleStateFactory() {
        super(1, AccountMethod.GetCodeByCookieMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Bundle argument fails this cast with ClassCastException before the null check
        // runs.
        Bundle bundle2 = (Bundle) o;
        Intrinsics.checkNotNullParameter(bundle2, "p0");
        return new AccountMethod.GetCodeByCookieMethod(bundle2);
    }
}
