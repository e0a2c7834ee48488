/*
 * Lazy sequence that maps each source element with transformer, turns the result into an iterator
 * with iteratorSelector, and yields those iterators' items one after another. Each iterator call
 * creates a new FlatIterator with its own source iterator, so the mapping work is redone on every
 * pass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class TransformingFlatSequence<T, R, E> implements Sequence<E> {
    public final Sequence<T> source;
    public final Function1<T, R> transformer;
    public final Function1<R, Iterator<E>> iteratorSelector;

    public TransformingFlatSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformator, Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformator, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.source = (Sequence)sequence;
        this.transformer = (Function1)transformator;
        this.iteratorSelector = (Function1)iterator;
    }

    @Override
    public final Iterator<E> iterator() {
        return new FlatIterator(this);
    }
}
