/*
 * Reads files or checks paths through a held storage object: one call reads a file with fixed read
 * options, and the other asks whether a path exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PathLoader {
    public final FileStorage storage;

    /**
     * A static form that takes the loader explicitly and reads with the same ReadOptions on every
     * call.
     */
    public static zm8 loadEncodedPath(PathLoader pathLoader, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        bc.d(1, "encoding");
        return pathLoader.storage.readFile(path, new ReadOptions(null, null, 1));
    }


    public final zm8<Boolean> loadPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return storage.exists(path);
    }

    public PathLoader(FileSystemGateway fileSystemGateway, VariableExpression variableExpression, FileSystemGateway storage) {
        this.storage = storage;

    }

}
