/*
 * A delegating file system whose delete first creates any missing ancestor directories of the path
 * through the delegate. It then forwards the delete to the delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * Перед делегированием создает отсутствующие родительские каталоги пути.
 */
public final class RecursiveDeleteFileSystem extends DelegatingFileSystem {
    public RecursiveDeleteFileSystem(LocalFileSystem fileSystem) {
        super(fileSystem);
    }

    @Override
    public final OutputSink delete(FilePath path) {
        FilePath parent = path.parent();
        BaseFileSystem delegate = this.delegate;
        if (parent != null) {
            ArrayDequeList missingParents = new ArrayDequeList<>();
            // Walking upward and inserting each missing parent at the front orders them from
            // outermost to innermost. For a/b/c/f with only a present, the list becomes a/b then
            // a/b/c, so each directory is created after its parent.
            while (parent != null && !exists(parent)) {
                missingParents.addFirst(parent);
                parent = parent.parent();
            }
            Iterator<FilePath> it = missingParents.iterator();
            while (it.hasNext()) {
                FilePath dir = (FilePath) it.next();
                Intrinsics.checkNotNullParameter(dir, "dir");
                delegate.createDirectory(dir);
            }
        }
        return delegate.delete(path);
    }
}
