/*
 * An iterable range of chars from first to last inclusive, with a fixed step of 1; iteration is
 * delegated to Kotlin's CharProgressionIterator over the stored bounds.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;

public class CharProgression implements Iterable<Character>, KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive) {
        this.first = start;
        // The end bound goes through Progressions.lastElement with step 1, and the result is
        // narrowed back to a char.
        this.last = (char) Progressions.lastElement(start, endInclusive, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
