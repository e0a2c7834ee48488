/*
 * Mutable holder grouping a long-keyed sparse array of Integer values, an atomic updating flag
 * starting false, and a listener adapter.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThrottleState {

    public final LongSparseArray<Integer> entries = new LongSparseArray<>();

    public final AtomicBoolean updating = new AtomicBoolean(false);

    public final ListenerAdapter adapter;

    public ThrottleState(ListenerAdapter listenerAdapter) {
        this.adapter = listenerAdapter;
    }
}
