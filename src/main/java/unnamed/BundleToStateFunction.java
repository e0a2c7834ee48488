/*
 * Kotlin constructor reference that turns a Bundle into an
 * AccountMethod.AuthorizeByUserCredentialsMethod; INSTANCE is the single shared copy.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class BundleToStateFunction
extends FunctionReferenceImpl
implements Function1 {
    public static final BundleToStateFunction INSTANCE = new BundleToStateFunction();

    public BundleToStateFunction() {
        // Arity 1, plus the owner class, name and JVM signature of the referenced constructor,
        // which reflection on this reference reports.
        super(1, AccountMethod.AuthorizeByUserCredentialsMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle)object;
        // A null argument fails here, before construction.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new AccountMethod.AuthorizeByUserCredentialsMethod(bundle);
    }
}
