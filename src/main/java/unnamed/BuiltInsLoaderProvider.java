/*
 * Looks up BuiltIns implementations through Java's ServiceLoader and returns the first one found;
 * when none is registered it fails with IllegalStateException explaining that the services
 * metadata may have been stripped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ServiceLoader;

public final class BuiltInsLoaderProvider extends Lambda implements Function0 {
    public static final BuiltInsLoaderProvider INSTANCE = new BuiltInsLoaderProvider();

    public BuiltInsLoaderProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Uses the class loader that loaded BuiltIns itself, so the search covers the same loader
        // as the interface rather than the thread's context loader.
        final var implementations = ServiceLoader.load(BuiltIns.class, BuiltIns.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(implementations, "implementations");
        // A null result means the service lookup found no implementation.
        final var loader = (BuiltIns) ArrayConversionsKt.firstOrNull(implementations);
        if (loader != null) {
            return loader;
        } else {
            throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
        }
    }
}
