/*
 * Zero-argument function that checks whether a path exists and returns the answer in a
 * ResultHolder whose second slot is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.io.File;

public final class FileExistsTask extends Lambda implements Function0 {
    public final FileSystemGateway fileSystemGateway;
    public final String path;

    @Override
    public final Object invoke() {
        String path = this.path;
        // Throws NullPointerException when no gateway is held; the existence check itself goes
        // through java.io.File.
        this.fileSystemGateway.getClass();
        boolean exists = false;
        try {
            exists = new File(path).exists();
        } catch (Throwable e) {
            // any failure is reported as a missing file
        }
        Boolean result = exists;
        return new ResultHolder<>(result, null);
    }

    public FileExistsTask(FileSystemGateway fileSystemGateway, String path) {
        super(0);
        this.fileSystemGateway = fileSystemGateway;
        this.path = path;
    }
}
