/*
 * Exposes the keys of an IndexedHashMap as a set: lookups, size, iteration, clearing and removals
 * act on the map itself, while adding throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public final class KeySetView<E> extends SizedSet<E> {
    public final IndexedHashMap<E, ?> map;

    public KeySetView(IndexedHashMap<E, ?> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.map = backing;
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int computeSize() {
        // Reads the map's size field directly rather than calling a method.
        return this.map.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        return new IndexedHashMap.KeyIterator<>(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedHashMap<E, ?> map = this.map;
        // checkMutable runs before the lookup, so it is reached even when the key is absent.
        map.checkMutable();
        int index = map.indexOfKey((E) obj);
        // A negative index means the key is absent and the result is false; for example indexOfKey
        // returning -1 leaves the map untouched.
        if (index < 0) {
            index = -1;
        } else {
            map.removeKeyAt(index);
        }
        return index >= 0;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Checked up front, so it runs even when the argument collection is empty and nothing
        // would be removed.
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
