package unnamed;

import java.io.File;

public final class SourceFileNotFoundException extends FileOperationException {
    public SourceFileNotFoundException(File file) {
        // A null file is rejected before the base exception is built.
        Intrinsics.f(file, "file");
        super(file, null, "The source file doesn't exist.");
    }
}
