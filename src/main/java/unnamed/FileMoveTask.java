/*
 * Zero-argument task that moves the file at sourcePath to targetPath and reports an Outcome
 * holding either Unit or a FileSystemError. It checks that the source exists and handles an
 * existing target according to MoveOptions.overwrite. It then prepares the parent directory
 * through FileSystemGateway.ensureParentDirectory and tries a rename, falling back to a copy
 * followed by a recursive delete of the source. Expected failures return early with a specific
 * error. Thrown exceptions jump to a shared cleanup that deletes the target and reports an I/O
 * error carrying the cause.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;

public final class FileMoveTask extends Lambda implements Function0 {
    public final FileSystemGateway owner;
    public final String sourcePath;
    public final String targetPath;
    public final MoveOptions options;

    public FileMoveTask(FileSystemGateway fileSystemGateway, String sourcePath, String targetPath, MoveOptions moveOptions) {
        super(0);
        this.owner = fileSystemGateway;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.options = moveOptions;
    }

    @Override
    public final Object invoke() {
        String sourcePath = this.sourcePath;
        File source = new File(sourcePath);
        String targetPath = this.targetPath;
        File target = new File(targetPath);
        Throwable error;
        // Breaking out of this labeled block and falling off its end after the second catch both
        // lead to the target cleanup below. Every successful or expected-failure path returns from
        // inside the block.
        moveFailed: {
            boolean targetExists;
            try {
                if (!source.exists()) {
                    FileSystemError notFound = FileSystemError.Companion.notFound(sourcePath);
                    return new Outcome<>(null, notFound);
                }
                targetExists = target.exists();
            } catch (Throwable e) {
                error = e;
                break moveFailed;
            }
            MoveOptions options = this.options;
            try {
                if (targetExists) {
                    if (!options.overwrite) {
                        FileSystemError alreadyExists = FileSystemError.Companion.alreadyExists(targetPath);
                        return new Outcome<>(null, alreadyExists);
                    }
                    // With overwrite set, the old target is removed up front, and a later failure
                    // does not restore it.
                    if (!target.delete()) {
                        FileSystemError deleteFailed = FileSystemError.Companion.ioError(targetPath, null);
                        return new Outcome<>(null, deleteFailed);
                    }
                }
                FileError prepareError = FileSystemGateway.ensureParentDirectory(targetPath, options.createParents);
                if (prepareError != null) {
                    return new Outcome<>(null, prepareError);
                }
                // Fall back to copying and deleting the source when renaming fails.
                if (!source.renameTo(target)) {
                    if (!FileUtils.copyFile(source, target)) {
                        FileSystemError copyFailed = FileSystemError.Companion.ioError(sourcePath, null);
                        return new Outcome<>(null, copyFailed);
                    }
                    // Reached only after a successful copy. If deleting the source fails, the
                    // target copy is kept while an error is returned.
                    if (!FileUtils.deleteRecursively(source)) {
                        FileSystemError deleteFailed = FileSystemError.Companion.ioError(sourcePath, null);
                        return new Outcome<>(null, deleteFailed);
                    }
                }
                return new Outcome<>(Unit.INSTANCE, null);
            } catch (Throwable e) {
                error = e;
            }
        }
        // On failure, remove whatever was written to the target.
        try {
            FileUtils.deleteRecursively(target);
        } catch (Throwable ignored) {
        }
        FileSystemError failed = FileSystemError.Companion.ioError(targetPath, error);
        return new Outcome<>(null, failed);
    }
}
