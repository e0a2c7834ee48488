/*
 * Singleton one-argument function that turns a Bundle into a new
 * AccountMethod.IsAutoLoginDisabledMethod; the superclass constructor records that target's
 * constructor name and JVM signature as reflection metadata.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class BundleToSettingsMapper extends FunctionReferenceImpl implements Function1 {

    public static final BundleToSettingsMapper INSTANCE = new BundleToSettingsMapper();

    public BundleToSettingsMapper() {
        super(1,
                AccountMethod.IsAutoLoginDisabledMethod.class,
                "<init>",
                "<init>(Landroid/os/Bundle;)V",
                0);
    }

    @Override
    public final Object invoke(Object bundle) {
        Bundle p0 = (Bundle) bundle;
        // Fails with a null-argument error before anything is constructed.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new AccountMethod.IsAutoLoginDisabledMethod(p0);
    }
}
