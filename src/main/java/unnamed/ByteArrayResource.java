/*
 * Wraps a byte array, checked non-null, as a Resource2. Its size is the array length, and get
 * hands back that same array reference.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ByteArrayResource implements Resource2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bArr) {
        CoroutineUtils.requireNonNull(bArr);
        this.bytes = bArr;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    /**
     * Nothing is released here; whoever holds the reference still owns the array.
     */
    @Override
    public final void recycle() {
    }

    @Override
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public final byte[] get() {
        return this.bytes;
    }
}
