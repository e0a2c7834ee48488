/*
 * Singleton function reference to the AcceptDeviceAuthorizationMethod constructor that takes a
 * Bundle. invoke casts its argument to Bundle, rejects null and returns a new method object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class BundleConstructorFunction extends FunctionReferenceImpl implements Function1 {
    public static final BundleConstructorFunction INSTANCE = new BundleConstructorFunction();

    public BundleConstructorFunction() {
        // The arity 1 and the signature string describe the referenced constructor and have to
        // match the Bundle constructor that invoke calls.
        super(1, AccountMethod.AcceptDeviceAuthorizationMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new AccountMethod.AcceptDeviceAuthorizationMethod(bundle);
    }
}
