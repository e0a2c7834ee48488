/*
 * Function object that turns a Bundle into a GetAnonymizedUserInfoMethod by calling its
 * constructor; the shared instance can be passed wherever a one-argument function of a Bundle is
 * expected.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BundleMapper extends FunctionReferenceImpl implements Function1 {
    public static final BundleMapper instance = new BundleMapper();

    public BundleMapper() {
        super(1, AccountMethod.GetAnonymizedUserInfoMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object bundle) {
        Bundle bundle1 = (Bundle) bundle;
        // A null Bundle fails here under the name p0, before any method object is created.
        Intrinsics.checkNotNullParameter(bundle1, "p0");
        return new AccountMethod.GetAnonymizedUserInfoMethod(bundle1);
    }
}
