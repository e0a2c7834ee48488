package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SourceFileNotFoundException extends FileOperationException {
    public SourceFileNotFoundException(File file) {
        // A null file is rejected before the base exception is built.
        Intrinsics.checkNotNullParameter(file, "file");
        super(file, null, "The source file doesn't exist.");
    }
}
