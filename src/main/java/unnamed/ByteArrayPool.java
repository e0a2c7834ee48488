/*
 * Describes byte arrays to a generic tagged array interface: it creates them by size, measures
 * them by length, reports a fixed size of 1 and the tag ByteArrayPool.
 */
package unnamed;

public final class ByteArrayPool implements TagArrayAdapter<byte[]> {
    @Override
    public final byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int getSize(byte[] array) {
        return array.length;
    }

    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }
}
