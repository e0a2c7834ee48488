/*
 * Kotlin function-reference singleton for the AuthorizeByCodeMethod constructor that takes a
 * Bundle: invoke casts its argument to Bundle, rejects null and builds a new AuthorizeByCodeMethod
 * on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.os.Bundle;

public final class BundleToDataFactory extends FunctionReferenceImpl implements Function1 {
    public static final BundleToDataFactory INSTANCE = new BundleToDataFactory();

    public BundleToDataFactory() {
        // The arity, owner class, name and JVM signature passed here only describe the referenced
        // constructor; invoke below calls it directly.
        super(1, AccountMethod.AuthorizeByCodeMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new AccountMethod.AuthorizeByCodeMethod(bundle);
    }
}
