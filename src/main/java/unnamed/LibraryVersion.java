/*
 * Immutable pair of a library name and a version, exposed through the getFirst and getSecond
 * methods of StringPair2.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class LibraryVersion extends StringPair2 {
    public final String libraryName;
    public final String version;

    public LibraryVersion(final String libraryName, final String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (obj instanceof StringPair2) {
            StringPair2 other = (StringPair2)obj;
            // Equality holds against any StringPair2, not only a LibraryVersion, by comparing
            // getFirst and getSecond. Both fields must be non-null, or this throws
            // NullPointerException.
            return this.libraryName.equals(other.getFirst()) && this.version.equals(other.getSecond());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the name hash with 1000003, multiplies by 1000003 with int overflow wrapping, then
        // XORs in the version hash; null fields throw here as well.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    @Override
    @Nonnull
    public final String getFirst() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public final String getSecond() {
        return this.version;
    }
}
