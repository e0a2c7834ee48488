/*
 * Holds a file path split into a root File and the list of segment Files after it. equals,
 * hashCode and toString cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final List<File> segments;
    public final File root;

    public FilePathComponents(File root, List<? extends File> segments) {
        // Only root is null-checked; the segments list is taken as given.
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
        // Keeps the caller's list object itself, so later changes to that list show through here.
        this.segments = (List<File>) segments;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePathComponents)) {
            return false;
        }
        FilePathComponents other = (FilePathComponents) obj;
        return Intrinsics.areEqual(this.root, other.root) && Intrinsics.areEqual(this.segments, other.segments);
    }

    public int hashCode() {
        // Root hash times 31 plus segments hash; e.g. a root hash of 2 and a segments hash of 5
        // give 67.
        return this.segments.hashCode() + (this.root.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FilePathComponents(root=");
        builder.append(this.root);
        builder.append(", segments=");
        builder.append(this.segments);
        builder.append(')');
        return builder.toString();
    }
}
