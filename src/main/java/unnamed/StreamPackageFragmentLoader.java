/*
 * Loads a package fragment for a qualified name. It asks the provider's b for an InputStream,
 * builds a pg0 from the stream with the provider's a_5 and c, then passes it to G0 with the
 * provider's d before returning it. When no stream exists the result is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

public final class StreamPackageFragmentLoader extends Lambda implements Function1 {
    public final w1 provider;

    @Override
    public final Object invoke(Object obj) {
        pg0 packageFragment;
        n93 fqName = (n93) obj;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        w1 componentsProvider = this.provider;
        // The provider must be a ca4, or this cast throws ClassCastException.
        ca4 jvmDeclarationsFactory = (ca4) componentsProvider;
        jvmDeclarationsFactory.getClass();
        InputStream stream = jvmDeclarationsFactory.b.b(fqName);
        pg0 result = null;
        if (stream == null) {
            packageFragment = null;
        } else {
            packageFragment = pg0.a.a(fqName, jvmDeclarationsFactory.a_5, jvmDeclarationsFactory.c, stream, false);
        }
        if (packageFragment != null) {
            w1 componentsProvider2 = componentsProvider;
            ek1 deserializationComponents = componentsProvider2.d;
            if (deserializationComponents != null) {
                packageFragment.G0(deserializationComponents);
                result = packageFragment;
            } else {
                // Reached when d has not been set yet. It throws the uninitialized-property
                // exception naming "components", after the fragment is built but before it is
                // returned.
                Intrinsics.throwUninitializedPropertyAccessException("components");
                throw null;
            }
        }
        return result;
    }

    public StreamPackageFragmentLoader(w1 componentsProvider) {
        super(1);
        this.provider = componentsProvider;
    }
}
