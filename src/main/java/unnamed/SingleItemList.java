/*
 * Read-only indexed store holding exactly one value at one fixed index. Count is 1, get returns
 * the value only for that index and null otherwise, put always throws, and iteration yields the
 * value once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleItemList<T> extends IndexedStore<T> {

    public final T value;

    public final int index;

    public SingleItemList(StoredValue storedValue, int i) {
        this.value = (T) storedValue;
        this.index = i;
    }

    @Override
    public final int count() {
        return 1;
    }

    @Override
    public final void put(int i, T obj) {
        throw new IllegalStateException();
    }

    @Override
    public final T get(int i) {
        // Example: with index 3, get(3) returns the value and get(0) returns null.
        if (i == this.index) {
            return this.value;
        }
        return null;
    }

    @Override
    public final Iterator<T> iterator() {
        return new SingleItemIterator();
    }

    /**
     * Single-pass iterator: the first next returns the value and clears hasMore, a second next
     * throws NoSuchElementException, and remove is unsupported.
     */
    final class SingleItemIterator implements Iterator<T>, PartitionSource {

        public boolean hasMore = true;

        SingleItemIterator() {
        }

        @Override
        public final boolean hasNext() {
            return this.hasMore;
        }

        @Override
        public final T next() {
            if (this.hasMore) {
                this.hasMore = false;
                return (T) SingleItemList.this.value;
            }
            throw new NoSuchElementException();
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
