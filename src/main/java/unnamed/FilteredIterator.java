/*
 * Walks the parent's sequence and looks ahead only when hasNext or next asks. It holds one
 * matching element between those calls. nextState drives the protocol: advance either stores a
 * match and sets 1, or sets 0 when the source runs out. next hands the value out and resets the
 * state to -1, so the following call looks ahead again. Once the state is 0 it stays 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, PartitionSource {
    
    public final FilteredIterable parent;
    public final Iterator nextItem;
    public Object nextValue;
    // -1: not computed yet, 0: exhausted, 1: nextValue holds the next element
    public int nextState;
    
    public FilteredIterator(final FilteredIterable parent) {
        this.parent = parent;
        this.nextItem = parent.sequence.iterator();
        this.nextState = -1;
    }
    
    public final void advance() {
        while (this.nextItem.hasNext()) {
            final Object next = this.nextItem.next();
            final FilteredIterable filtered = this.parent;
            // An element is kept when the predicate's answer equals sendWhen. Rejected elements
            // are consumed and dropped.
            if (((Boolean) ((Function1) filtered.predicate).invoke(next)).booleanValue() == filtered.sendWhen) {
                this.nextValue = next;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }
    
    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            this.advance();
        }
        return this.nextState == 1;
    }
    
    @Override
    public final Object next() {
        if (this.nextState == -1) {
            this.advance();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        final Object value = this.nextValue;
        // Clearing the slot releases the element. Because advance runs only from state -1, calling
        // hasNext several times without next never skips an element.
        this.nextValue = null;
        this.nextState = -1;
        return value;
    }
    
    @Override
    public final void remove() {
        // Every call throws, whatever the state.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
