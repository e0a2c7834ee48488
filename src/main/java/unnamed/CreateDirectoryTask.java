/*
 * Creates the directory at the stored path when invoked and returns the result as an Outcome
 * instead of throwing. If anything already exists at the path, it returns an already-exists error.
 * Otherwise the options flag decides whether missing parents are created as well.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

/**
 * Zero-argument function object, with super(0) giving the arity. Each invoke call makes a fresh
 * attempt with the same path and flag.
 */
public final class CreateDirectoryTask extends Lambda implements Function0 {
    public final FileSystemGateway owner;
    public final String path;
    public final EnabledFlag options;

    public CreateDirectoryTask(FileSystemGateway fileSystemGateway, String path, EnabledFlag enabledFlag) {
        super(0);
        this.owner = fileSystemGateway;
        this.path = path;
        this.options = enabledFlag;
    }

    @Override
    public final Object invoke() {
        EnabledFlag options = this.options;
        // null check on the owner
        this.owner.getClass();
        File file = new File(this.path);
        try {
            if (file.exists()) {
                int errorKind = FileSystemError.ERROR_KIND;
                FileSystemError error = FileSystemError.Factory.alreadyExists(this.path);
                return new Outcome<>(null, error);
            }
            // "enabled" also creates missing parent directories
            boolean mkdirs = options.enabled ? file.mkdirs() : file.mkdir();
            // A false result, for example from mkdir when the parent is missing, becomes a
            // cannot-create error with no cause.
            if (mkdirs) {
                return new Outcome<>(Unit.INSTANCE, null);
            }
            int errorKind = FileSystemError.ERROR_KIND;
            FileSystemError error = FileSystemError.Factory.cannotCreate(this.path, null);
            return new Outcome<>(null, error);
        } catch (Throwable e) {
            int errorKind = FileSystemError.ERROR_KIND;
            FileSystemError error = FileSystemError.Factory.cannotCreate(this.path, e);
            return new Outcome<>(null, error);
        }
    }
}
