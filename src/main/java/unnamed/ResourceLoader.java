/*
 * Opens a classpath resource as a stream. With no class loader it falls back to the system loader,
 * and a missing resource yields null. Otherwise it opens the URL connection with caches disabled.
 * Any checked exception escapes undeclared through rethrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public static InputStream openResourceStream(String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            }
            URL resource = classLoader.getResource(path);
            if (resource == null) {
                return null;
            }
            URLConnection openConnection = resource.openConnection();
            openConnection.setUseCaches(false);
            return openConnection.getInputStream();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the caught throwable is rethrown as-is and the
        // method never returns.
        throw (T) thrown;
    }
}
