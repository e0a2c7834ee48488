/*
 * Growable char buffer that borrows its backing array from a shared pool in up0 and can hand it
 * back. Construction takes the last pooled array, or allocates 128 chars when the pool is empty,
 * and subtracts that array's length from up0.c, the running total of pooled lengths. append grows
 * the buffer and copies the string in, toString copies the used prefix, and release offers the
 * array back. After release the builder must not be used, as the same array may be given to
 * another instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class PooledStringBuilder {
    public char[] buffer;
    public int length;

    public PooledStringBuilder() {
        char[] allocateNext;
        // reuse a pooled array when one is available
        synchronized (up0.a) {
            ck pooled = up0.b;
            allocateNext = (char[]) (pooled.isEmpty() ? null : pooled.removeLast());
            if (allocateNext != null) {
                up0.c -= allocateNext.length;
            }
        }
        this.buffer = allocateNext == null ? new char[128] : allocateNext;
    }

    public final void ensureCapacity(int oldSize, int additional) {
        int required = additional + oldSize;
        if (this.buffer.length <= required) {
            // Growth goes to twice the old length or to the required size, whichever is larger. At
            // length 10, appending 300 needs 310 and gets 310; at length 100, appending 40 needs
            // 140 and gets 200. Because the check is <=, a buffer exactly as long as required also
            // grows.
            int newSize = oldSize * 2;
            if (required >= newSize) {
                newSize = required;
            }
            char[] copyOf = Arrays.copyOf(this.buffer, newSize);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    public final void append(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        int length = string.length();
        ensureCapacity(this.length, length);
        string.getChars(0, string.length(), this.buffer, this.length);
        this.length += length;
    }

    public final void release() {
        up0 jsonCharArrayPool = up0.a;
        char[] array = this.buffer;
        Intrinsics.checkNotNullParameter(array, "array");
        // return the array to the pool only while the pool stays under its limit
        synchronized (jsonCharArrayPool) {
            int pooledSize = up0.c;
            // The strict comparison keeps the pooled total below up0.d; an array that would reach
            // that limit is dropped instead of pooled.
            if (array.length + pooledSize < up0.d) {
                up0.c = pooledSize + array.length;
                up0.b.addLast(array);
            }
        }
    }

    @Override
    public final String toString() {
        return new String(this.buffer, 0, this.length);
    }
}
