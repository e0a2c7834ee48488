/*
 * An adapter that presents an Iterable as a Kotlin Sequence. Each iterator call starts a fresh
 * iterator from the wrapped Iterable.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence<Object> {
    public final Iterable iterable;

    public IterableSequence(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterable.iterator();
    }
}
