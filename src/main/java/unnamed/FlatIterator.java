/*
 * Iterates a TransformingFlatSequence by mapping each source element and flattening the resulting
 * iterators in order. hasNext and next both rely on advance, which drops an exhausted inner
 * iterator and pulls source elements until one yields a non-empty iterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatIterator implements Iterator, ReadOnlyMarker {
    public Iterator currentInner;
    public final Iterator outerIterator;

    public FlatIterator(TransformingFlatSequence transformingFlatSequence) {
        this.transformingSequence = transformingFlatSequence;
        this.outerIterator = transformingFlatSequence.source.iterator();
    }

    public final TransformingFlatSequence transformingSequence;

    public final boolean advance() {
        Iterator iterator = this.currentInner;
        // A null or exhausted inner iterator is cleared so the loop below fetches the next one. An
        // inner iterator with items left is kept, so repeated hasNext calls consume nothing.
        if (iterator != null ? !iterator.hasNext() : true) {
            this.currentInner = null;
        }
        while (this.currentInner == null) {
            Iterator c = this.outerIterator;
            if (!c.hasNext()) {
                return false;
            }
            Object next = c.next();
            TransformingFlatSequence j = this.transformingSequence;
            Object invoke = j.transformer.invoke(next);
            Iterator iterator1 = (Iterator)j.iteratorSelector.invoke(invoke);
            // Empty inner iterators are skipped: for source [1, 2, 3] mapped to [], [a] and [b,
            // c], the output is a, b, c.
            if (!iterator1.hasNext()) {
                continue;
            }
            this.currentInner = iterator1;
            break;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!this.advance()) {
            throw new NoSuchElementException();
        }
        Iterator iterator = this.currentInner;
        if (iterator != null) {
            return iterator.next();
        }
        Intrinsics.checkNotNull(iterator);
        return iterator.next();
    }

    @Override
    public final boolean hasNext() {
        return this.advance();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
