/*
 * A lazy Sequence that keeps only the elements whose predicate result equals sendWhen. Nothing is
 * computed up front, because the filtering runs inside FilteredIterator as it is walked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class FilteredIterable<T> implements Sequence<T> {

    public final Sequence<T> sequence;
    /**
     * True keeps the elements the predicate accepts, and false keeps the ones it rejects.
     */
    public final boolean sendWhen;
    public final Function1<T, Boolean> predicate;

    public FilteredIterable(Sequence<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        // Each call gets a new iterator from the wrapped sequence.
        return new FilteredIterator(this);
    }
}
