/*
 * Exception for a source file that doesn't exist; the static helper null-checks the file before
 * the superclass constructor receives it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SourceFileNotFoundException extends FileOperationException {
    public SourceFileNotFoundException(File file) {
        super(checkedFile(file), null, "The source file doesn't exist.");
    }

    private static File checkedFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file;
    }
}
