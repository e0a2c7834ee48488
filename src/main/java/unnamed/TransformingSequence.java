/*
 * Lazily maps a sequence: each iterator wraps a fresh iterator of the source and applies the
 * transformer to elements as they are requested.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements r17<R> {
    public final r17<T> sequence;
    public final Function1<T, R> transformer;

    /**
     * Both arguments must be non-null; they are kept as given.
     */
    public TransformingSequence(r17<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        super();
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (r17<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        // Nothing is cached: every iterator() call restarts the source, and every next() calls the
        // transformer again. With source 1, 2, 3 and x -> x * 10, two passes each yield 10, 20, 30
        // and call the transformer six times in all.
        final class TransformingIterator implements Iterator<R>, yb4 {
            public final Iterator<T> source = TransformingSequence.this.sequence.iterator();

            @Override
            public final boolean hasNext() {
                return this.source.hasNext();
            }

            @Override
            public final R next() {
                return TransformingSequence.this.transformer.invoke(this.source.next());
            }

            @Override
            public final void remove() {
                // The view is read-only, so remove always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new TransformingIterator();
    }
}
