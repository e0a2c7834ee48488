/*
 * Holds a shared Paint and a map keyed by text size plus a float array. Key compares the arrays by
 * content, so keys built from equal arrays find the same entry.
 */
package unnamed;

import android.graphics.Paint;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class TextMeasureCache {

    public static final Paint PAINT = new Paint();
    public static final LinkedHashMap CACHE = new LinkedHashMap();

    public static final class Key {

        public final float[] values;
        public final float size;

        public Key(float size, float[] values) {
            // The array is stored as given. Changing it later changes the key's hash and equality,
            // which can strand its map entry.
            this.values = values;
            this.size = size;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof Key)) {
                return false;
            }
            Key key = (Key) other;
            // Two keys match when the sizes are equal and the arrays hold the same values in the
            // same order. Array identity plays no part.
            return this.size == key.size && Arrays.equals(this.values, key.values);
        }

        @Override
        public final int hashCode() {
            // Combines the array's content hash with the size's bit pattern.
            return (Arrays.hashCode(this.values) * 31) + Float.floatToIntBits(this.size);
        }
    }
}
