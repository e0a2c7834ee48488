package unnamed;

import java.util.Iterator;

/**
 * Lazily maps each source element through transformer, then flattens the iterator that
 * iteratorSelector returns for it.
 */
public final class TransformingFlatSequence<T, R, E> implements Sequence<E> {
    public final Sequence<T> source;
    public final Function1<T, R> transformer;
    public final Function1<R, Iterator<E>> iteratorSelector;

    public TransformingFlatSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformator, Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        Intrinsics.f(sequence, "sequence");
        Intrinsics.f(transformator, "transformer");
        Intrinsics.f(iterator, "iterator");
        this.source = (Sequence)sequence;
        this.transformer = (Function1)transformator;
        this.iteratorSelector = (Function1)iterator;
    }

    @Override
    public final Iterator<E> iterator() {
        return new FlatIterator(this);
    }
}
