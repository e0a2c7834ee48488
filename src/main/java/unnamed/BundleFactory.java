/*
 * Wraps the GetDeviceCodeMethod constructor as a one-argument Kotlin function that turns a
 * non-null Bundle into that method object. The shared INSTANCE holds no state, so one object
 * serves every call.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class BundleFactory extends FunctionReferenceImpl implements Function1 {

    public static final BundleFactory INSTANCE = new BundleFactory();

    public BundleFactory() {
        super(1, AccountMethod.GetDeviceCodeMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Bundle bundle = (Bundle) p0;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new AccountMethod.GetDeviceCodeMethod(bundle);
    }
}
