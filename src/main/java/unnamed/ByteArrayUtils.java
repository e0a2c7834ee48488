/*
 * Static byte helpers for comparing ranges of two arrays, formatting one byte as two characters,
 * resolving a size marker and checking an offset and count against a size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayUtils {
    public static final dg0.a Companion = new dg0.a();

    /**
     * A byteCount of zero or less returns true; ranges past either array's end throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        int i;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (i = 0; i < byteCount; ++i) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final String byteToHex(byte b) {
        char[] chars = new char[2];
        char[] hexDigits = qi.c;
        // The mask keeps four bits after the sign-extending shift. For byte -85, -85 >> 4 is -6
        // and -6 & 15 is 10, while the low half gives 11.
        chars[0] = hexDigits[b >> 4 & 15];
        chars[1] = hexDigits[b & 15];
        return new String(chars);
    }

    /** Replaces the {@link #UNSET} marker with the size of the given value. */
    public static final int resolveSize(uh0 $this$resolveSize, int size) {
        Intrinsics.checkNotNullParameter($this$resolveSize, "<this>");
        if (size == UNSET) {
            size = $this$resolveSize.d();
        }
        return size;
    }

    public static final int UNSET = -1234567890;

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative if either value is. Subtracting avoids overflowing offset +
        // byteCount: size 10, offset 4 and byteCount 7 throw because 6 < 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
