/*
 * Byte buffer that adopts a given array as its initial content and can enlarge its backing array.
 * toByteArray returns a copy trimmed to size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class GrowableByteArray extends AbstractBuffer<byte[]> {
    public byte[] buffer;
    public int size;

    public GrowableByteArray(byte[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        // An empty or short array is grown to at least 10 slots, while size keeps the original
        // length.
        ensureCapacity(10);
    }

    @Override
    public final Object toByteArray() {
        byte[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] current = this.buffer;
        if (current.length < i) {
            // Grows to double the length or to the request if larger: length 4 asked for 6 becomes
            // 8, and asked for 20 becomes 20.
            int length = current.length * 2;
            if (i >= length) {
                length = i;
            }
            byte[] copyOf = Arrays.copyOf(current, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
