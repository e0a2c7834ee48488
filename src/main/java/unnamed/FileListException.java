package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Provides information about a failure when an operation that list files of a directory fails.
 */
public final class FileListException extends x33 {
    /**
     * Constructs the exception with file as the directory concerned.
     */
    public FileListException(File file) {
        // The message is fixed; file names the directory that could not be listed.
        super(file, null, "Cannot list files in a directory");
        Intrinsics.checkNotNullParameter(file, "file");
    }
}
