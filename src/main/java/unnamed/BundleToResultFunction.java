/*
 * Kotlin constructor reference that turns a Bundle into an
 * AccountMethod.SetUidsForPushSubscriptionMethod; INSTANCE is the single shared copy.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class BundleToResultFunction
extends FunctionReferenceImpl
implements Function1 {
    public static final BundleToResultFunction INSTANCE = new BundleToResultFunction();

    public BundleToResultFunction() {
        // Arity 1, plus the owner class, name and JVM signature of the referenced constructor,
        // which reflection on this reference reports.
        super(1, AccountMethod.SetUidsForPushSubscriptionMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle)object;
        // A null argument fails here, before construction.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new AccountMethod.SetUidsForPushSubscriptionMethod(bundle);
    }
}
