/*
 * Growable int array wrapper whose size starts at the length of the array it is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class IntArrayBuffer extends ArrayBuffer<int[]> {
    public int[] buffer;
    public int size;

    public IntArrayBuffer(int[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        // Runs after size is set. Example: a 3-element array doubles to 6, which is still under
        // 10, so it is copied into 10 slots while size stays 3.
        ensureCapacity(10);
    }

    @Override
    public final Object toArray() {
        // Returns a copy trimmed to size, so unused capacity is never exposed.
        int[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int size) {
        int[] iArr = this.buffer;
        // Grows to the larger of the request and double the current length. Example: from 8 slots,
        // asking for 9 gives 16 and asking for 20 gives 20.
        if (iArr.length < size) {
            int length = iArr.length * 2;
            if (size < length) {
                size = length;
            }
            int[] copyOf = Arrays.copyOf(iArr, size);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
