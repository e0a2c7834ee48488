/*
 * File system operations over java.nio.file: move renames a path as an atomic operation, and
 * readMetadata reads basic attributes, without following links, into a FileMetadata. Both convert
 * FilePath with toNioPath and route every Throwable through sneakyThrow, so checked IOExceptions
 * reach callers as they are, although neither method declares them. toMillisOrNull turns file
 * times into epoch milliseconds or null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class NioFileSystem extends BaseFileSystem {
    @Override
    public final void move(FilePath source, FilePath target) {
        // Covers the null checks and the translated exceptions below alike, rethrowing each one
        // unchanged.
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(target, "target");
            try {
                Path sourcePath = source.toNioPath();
                Path targetPath = target.toNioPath();
                // Requesting an atomic move means the file appears at the target in one file
                // system operation rather than as a copy followed by a delete.
                CopyOption atomicMove = StandardCopyOption.ATOMIC_MOVE;
                CopyOption replaceExisting = StandardCopyOption.REPLACE_EXISTING;
                CopyOption[] copyOptions = {atomicMove, replaceExisting};
                Files.move(sourcePath, targetPath, copyOptions);
            } catch (NoSuchFileException e) {
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FileMetadata readMetadata(FilePath path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            Path nioPath = path.toNioPath();
            BasicFileAttributes attributes;
            try {
                // NOFOLLOW_LINKS describes the link itself, so a symlink reports its own size and
                // times.
                attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (FileSystemException e) {
                return null;
            }
            // The target is read only for symbolic links and is kept as stored in the link, which
            // may be relative.
            Path symlinkTarget = attributes.isSymbolicLink() ? Files.readSymbolicLink(nioPath) : null;
            boolean isRegularFile = attributes.isRegularFile();
            boolean isDirectory = attributes.isDirectory();
            FilePath symlink = symlinkTarget != null ? FilePath.Companion.get(symlinkTarget.toString(), false) : null;
            Long size = Long.valueOf(attributes.size());
            FileTime creationTime = attributes.creationTime();
            // Each time goes through toMillisOrNull, so a zero time becomes null, just like an
            // absent one.
            Long createdAtMillis = creationTime != null ? toMillisOrNull(creationTime) : null;
            FileTime lastModifiedTime = attributes.lastModifiedTime();
            Long lastModifiedAtMillis = lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null;
            FileTime lastAccessTime = attributes.lastAccessTime();
            Long lastAccessedAtMillis = lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null;
            return new FileMetadata(isRegularFile, isDirectory, symlink, size, createdAtMillis, lastModifiedAtMillis, lastAccessedAtMillis);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // A zero timestamp means the value is not available.
    public static Long toMillisOrNull(FileTime time) {
        // For example, FileTime.fromMillis(0) gives null and FileTime.fromMillis(1500) gives 1500.
        Long millis = time.toMillis();
        return millis.longValue() != 0L ? millis : null;
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
