/*
 * An immutable holder for two byte arrays. The array references are stored as given.
 */
package unnamed;

public final class ByteArrayPair {

    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
