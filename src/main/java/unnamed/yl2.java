package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

/**
 * Lazy view of sequence without its first count elements. With count 0 it yields everything.
 */
public final class yl2<T> implements Sequence<T>, ChainedFlowProvider<T> {

    public final Sequence<T> sequence;

    public final int count;

    public yl2(Sequence<? extends T> sequence, int i) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = i;

        // A negative count throws IllegalArgumentException with the value in the message.
        boolean z = i >= 0;
        if (!z) {
            StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
            sb.append(i);
            sb.append('.');
            String str = sb.toString();
            throw new IllegalArgumentException(str.toString());
        }

    }

    @Override
    public final Sequence<T> a(int i) {
        // Skips merge instead of nesting: count 3 with a(2) gives yl2(sequence, 5). If the int sum
        // overflows negative, this is wrapped with i instead.
        int i2 = this.count + i;
        boolean z = i2 >= 0;
        yl2<T> result = !z ? new yl2<>(this, i) : new yl2<>(this.sequence, i2);
        return result;
    }

    @Override
    public final Iterator<T> iterator() {
        // Skips the first count elements of the wrapped sequence before yielding the rest
        final class SkippingIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            public int left;

            public SkippingIterator(yl2<T> owner) {
                iterator = owner.sequence.iterator();
                left = owner.count;
            }

            @Override
            public final boolean hasNext() {
                // Skipping runs on the first hasNext or next call. left then stays 0, so later
                // calls just delegate. A short source ends with hasNext false.
                while (true) {
                    int left = this.left;
                    Iterator<T> it = iterator;
                    if (left <= 0 || !it.hasNext()) {
                        return it.hasNext();
                    }
                    it.next();
                    this.left--;
                }
            }

            @Override
            public final T next() {
                while (true) {
                    int left = this.left;
                    Iterator<T> it = iterator;
                    if (left <= 0 || !it.hasNext()) {
                        // Once the skip is used up or the source is exhausted, the underlying next
                        // decides what happens.
                        return it.next();
                    }
                    it.next();
                    this.left--;
                }
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SkippingIterator(this);
    }
}
