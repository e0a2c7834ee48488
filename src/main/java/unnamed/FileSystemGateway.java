/*
 * Implements FileOperations and FileStorage rooted at the app's files directory. Each file
 * operation wraps its arguments, together with this gateway, in a task object. It submits that
 * task through AsyncTasks.submit with the one shared executor and callbacks pair and returns the
 * AsyncResult. The executor's threads come from a factory named "FileSystemExecutor".
 * ensureParentDirectory is a static helper that reports a path's parent directory state as null on
 * success or a FileError.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;

public final class FileSystemGateway implements FileOperations, FileStorage {
    public final String filesPath;
    public final TaskExecutors.Worker executor;
    public final TaskExecutors.Callbacks callbacks;

    /**
     * context must be non-null. The files directory path is read once here and kept in filesPath,
     * and getRootPath returns that stored value.
     */
    public FileSystemGateway(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String absolutePath = context.getFilesDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "context.filesDir.absolutePath");
        this.filesPath = absolutePath;
        Intrinsics.checkNotNullExpressionValue(context.getCacheDir().getAbsolutePath(), "context.cacheDir.absolutePath");
        this.executor = new TaskExecutors.Worker(new Threading.ThreadFactory("FileSystemExecutor", ResultValueExtractor.tagOf("com.yandex.infra.".concat("FileSystemExecutor"))));
        this.callbacks = new TaskExecutors.Callbacks();
    }

    /**
     * Returns null when the parent of path is an existing directory, or when create is true and
     * mkdirs succeeds. It returns failure when the parent exists but is not a directory or when
     * mkdirs fails, and notFound when the parent is absent and create is false. If a check throws,
     * it returns failure carrying the throwable. Example: for "/a/b/c.txt" with /a/b missing and
     * create false, the result is notFound for /a/b.
     */
    public static FileError ensureParentDirectory(String path, boolean create) {
        File parent = new File(path).getParentFile();

        try {
            if (parent.exists()) {
                if (!parent.isDirectory()) {
                    int code = FileError.CODE;
                    String string = parent.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(string, "parentFile.absolutePath");
                    return FileError.Factory.failure(string, null);
                }

                return null;
            } else if (create) {
                // mkdirs also creates missing ancestors, and it returns false if the directory
                // could not be created.
                if (parent.mkdirs()) {
                    return null;
                }

                int code = FileError.CODE;
                String string = parent.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(string, "parentFile.absolutePath");
                return FileError.Factory.failure(string, null);
            } else {
                int code = FileError.CODE;
                String string = parent.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(string, "parentFile.absolutePath");
                return FileError.Factory.notFound(string);
            }
        } catch (Throwable e) {
            int code = FileError.CODE;
            String string = parent.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(string, "parentFile.absolutePath");
            return FileError.Factory.failure(string, e);
        }
    }

    /**
     * Every operation below shares executor and callbacks, and each task receives this gateway as
     * its first argument. Here source and destination must be non-null.
     */
    @Override
    public final AsyncResult copy(String source, String destination, CopyOptions overwrite) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");

        return AsyncTasks.submit(executor, callbacks, new FileMoveTask(this, source, destination, overwrite));
    }

    @Override
    public final AsyncResult readFile(String path, ReadOptions options) {
        Intrinsics.checkNotNullParameter(path, "path");

        return AsyncTasks.submit(executor, callbacks, new ReadFileTask(this, path, options));
    }

    @Override
    public final AsyncResult exists(String path) {
        Intrinsics.checkNotNullParameter(path, "path");

        return AsyncTasks.submit(executor, callbacks, new FileExistsTask(this, path));
    }

    /**
     * This submits a CreateDirectoryTask with path and enabledFlag. Unlike the other operations,
     * path is not null-checked here.
     */
    @Override
    public final AsyncResult writeFile(String path, EnabledFlag enabledFlag) {
        return AsyncTasks.submit(executor, callbacks, new CreateDirectoryTask(this, path, enabledFlag));
    }

    @Override
    public final String getRootPath() {
        return filesPath;
    }

    /**
     * This submits a FileWriteTask with oldPath, newPath and options, and none of them is
     * null-checked here.
     */
    @Override
    public final AsyncResult move(String oldPath, String newPath, EncodingConfig options) {
        return AsyncTasks.submit(executor, callbacks, new FileWriteTask(this, oldPath, newPath, options));
    }
}
