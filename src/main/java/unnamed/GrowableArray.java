/*
 * Index-addressed store that grows on write. Reads past the end yield null, and a write past the
 * end replaces the backing AtomicReferenceArray with a longer copy that holds the old items.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray<T> {
    /**
     * The whole array is swapped on growth; volatile makes readers pick up the newest array.
     */
    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(int initialSize) {
        this.array = new AtomicReferenceArray<>(initialSize);
    }

    public final T getItem(int index) {
        AtomicReferenceArray<T> current = this.array;
        // Out-of-range reads return null instead of throwing, but a negative index still reaches
        // get, which throws.
        if (index >= current.length()) {
            return null;
        }
        return current.get(index);
    }

    public final void setItem(int index, kotlinx.coroutines.scheduling.a.a_2 item) {
        int newLength;
        AtomicReferenceArray<T> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, (T) item);
            return;
        }
        // grow to at least twice the current size, copying the old items over
        int newLength2 = length * 2;
        // New length is the larger of double the length and index + 1. For length 4: index 5 gives
        // 8, and index 20 gives 21.
        if (index + 1 < newLength2) {
            newLength = newLength2;
        } else {
            newLength = index + 1;
        }
        AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newLength);
        int i = 0;
        while (i < length) {
            newArray.set(i, current.get(i));
            i++;
        }
        newArray.set(index, (T) item);
        this.array = newArray;
    }

    public final int size() {
        return this.array.length();
    }
}
