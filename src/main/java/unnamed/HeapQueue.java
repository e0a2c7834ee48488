/*
 * A binary min-heap of items that each record their own array index and owning queue, so an item
 * can be removed from any position, not only the top. Children of slot i sit at 2i+1 and 2i+2, and
 * its parent at (i-1)/2. add, removeAt, siftUp and swap take no lock themselves. peek, remove and
 * poll hold this object's monitor around their work. The array is created lazily with room for 4
 * and doubles when full.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public class HeapQueue<T extends CurrentItemProvider & Comparable<? super T>> {
    public T[] heap;
    private volatile int _size = 0;

    /**
     * Takes the item out of slot i by moving the last item into i and then sifting that moved item
     * up or down. i must be a valid slot below the current size.
     */
    public final T removeAt(int i) {
        int left;
        T[] items = this.heap;
        Intrinsics.checkNotNull(items);
        int last = this._size - 1;
        // The size is decreased first, so last and the new _size both name the slot that finally
        // holds the removed item.
        this._size = last;
        if (i < last) {
            swap(i, last);
            int parent = (i - 1) / 2;
            // The moved item sifts down unless it is at the root's place or no smaller than its
            // parent. For example, at i = 5 the parent is slot 2, and a smaller item goes up
            // through siftUp instead.
            if (i <= 0 || items[i].compareTo(items[parent]) >= 0) {
                while (true) {
                    int doubled = i * 2;
                    left = doubled + 1;
                    if (left >= this._size) {
                        break;
                    }
                    T[] current = this.heap;
                    Intrinsics.checkNotNull(current);
                    int right = doubled + 2;
                    // The smaller of the two children is chosen so that the item swapped upward
                    // keeps the heap order for its sibling as well.
                    int child = (right < this._size && current[right].compareTo(current[left]) < 0) ? right : left;
                    if (current[i].compareTo(current[child]) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            } else {
                swap(i, parent);
                siftUp(parent);
            }
        }
        // After the swap, the removed item sits at the old last slot, or it was already there when
        // i equalled last.
        T removed = items[this._size];
        Intrinsics.checkNotNull(removed);
        // The item is detached from this queue and given index -1, and its slot is cleared so the
        // array no longer holds it.
        removed.bind(null);
        removed.setIndex(-1);
        items[this._size] = null;
        return removed;
    }

    public final void siftUp(int i) {
        // Moves the item up while its parent is larger. It stops at the root or when the parent
        // compares less than or equal.
        while (i > 0) {
            T[] items = this.heap;
            Intrinsics.checkNotNull(items);
            int parent = (i - 1) / 2;
            if (items[parent].compareTo(items[i]) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    public final void swap(int i, int j) {
        T[] items = this.heap;
        Intrinsics.checkNotNull(items);
        T first = items[j];
        Intrinsics.checkNotNull(first);
        T second = items[i];
        Intrinsics.checkNotNull(second);
        items[i] = first;
        items[j] = second;
        // Both items get their new indexes, so every item's recorded index matches its slot.
        first.setIndex(i);
        second.setIndex(j);
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }

    public final void add(EventLoopBase.HeapItem heapItem) {
        T[] items;
        // The item is bound to this queue before it is stored, so remove can later find it.
        heapItem.bind((EventLoopBase.DelayedTaskQueue) this);
        T[] current = this.heap;
        if (current == null) {
            items = (T[]) new CurrentItemProvider[4];
            this.heap = items;
        } else if (this._size >= current.length) {
            // Grows only when full, doubling the size, for example from 4 to 8 on the fifth add.
            Object[] copyOf = Arrays.copyOf(current, this._size * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            items = (T[]) ((CurrentItemProvider[]) copyOf);
            this.heap = items;
        } else {
            items = current;
        }
        int i = this._size;
        this._size = i + 1;
        items[i] = (T) ((CurrentItemProvider) heapItem);
        // The index is set directly here because siftUp only updates indexes through swap.
        heapItem.index = i;
        siftUp(i);
    }

    public final T peek() {
        T top;
        synchronized (this) {
            T[] items = this.heap;
            top = items != null ? items[0] : null;
        }
        return top;
    }

    /**
     * Items whose currentItem is null are skipped, since that marks them as not in a queue.
     */
    public final void remove(CurrentItemProvider currentItemProvider) {
        synchronized (this) {
            if (currentItemProvider.currentItem() != null) {
                removeAt(currentItemProvider.getIndex());
            }
        }
    }

    public final T poll() {
        synchronized (this) {
            if (this._size <= 0) {
                return null;
            }
            return (T) removeAt(0);
        }
    }
}
