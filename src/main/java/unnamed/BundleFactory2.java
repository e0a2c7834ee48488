/*
 * Acts as a one-argument Kotlin function reference to the AuthorizeByRawJsonMethod constructor,
 * turning a Bundle into that method object.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class BundleFactory2 extends FunctionReferenceImpl implements Function1 {
    public static final BundleFactory2 INSTANCE = new BundleFactory2();

    public BundleFactory2() {
        // Arity 1, owner class, name and JVM signature describe the referenced constructor; invoke
        // below does not read them.
        super(1, AccountMethod.AuthorizeByRawJsonMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new AccountMethod.AuthorizeByRawJsonMethod(bundle);
    }
}
