/*
 * Concurrent map whose keys are weakly held and compared by identity, so an entry can disappear
 * once its key is garbage-collected. The map is its own ReferenceQueue: each WeakKey registers
 * with it, and collected keys arrive in the queue. They leave the map either through
 * expungeStaleEntries, which polls without blocking, or through run, which blocks on the queue
 * until the thread is interrupted. Lookups go through a key that the subclass creates and
 * releases. That key must equal the stored WeakKey, because WeakKey.equals hands non-WeakKey
 * comparisons to the other object. Iteration skips keys that have already been collected and does
 * not support removal.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class WeakIdentityMap<K, V, L> extends ReferenceQueue<K> implements Runnable, Iterable<Map.Entry<K, V>> {
    /**
     * Each key's hash is fixed when the key is created, so a stale entry can still be found and
     * removed after its key is cleared.
     */
    public final ConcurrentMap<WeakKey<K>, V> entries;

    public abstract LookupKey newLookupKey(Object key);

    public abstract void releaseLookupKey(L lookupKey);

    public static final class WeakKey<K> extends WeakReference<K> {
        public final int hash;

        public WeakKey(K key, ReferenceQueue<? super K> queue) {
            super(key, queue);
            // Identity hash is captured now because get() returns null once the key is collected,
            // and the queued reference must still hash to its original bucket.
            this.hash = System.identityHashCode(key);
        }

        @Override
        public final String toString() {
            return String.valueOf(get());
        }

        @Override
        public final boolean equals(Object obj) {
            // A lookup key decides equality itself, so its equals must compare by identity with
            // this key's referent. A null argument throws NullPointerException.
            if (!(obj instanceof WeakKey)) {
                return obj.equals(this);
            }
            // Two WeakKeys are equal only when they refer to the very same object, not merely
            // equal objects.
            return ((WeakKey) obj).get() == get();
        }

        @Override
        public final int hashCode() {
            return this.hash;
        }
    }

    public WeakIdentityMap(ConcurrentHashMap entries) {
        this.entries = entries;
    }

    /**
     * Non-blocking cleanup that removes only entries whose keys are already queued, then returns.
     */
    public final void expungeStaleEntries() {
        while (true) {
            Reference<? extends K> poll = poll();
            if (poll != null) {
                this.entries.remove(poll);
            } else {
                return;
            }
        }
    }

    public V get2(K key) {
        if (key != null) {
            // A fresh lookup key is made for each call and released in finally, even if the map
            // lookup throws.
            LookupKey lookupKey = newLookupKey(key);
            V v = null;
            try {
                v = (V) this.entries.get(lookupKey);
                return v == null ? v : v;
            } finally {
                releaseLookupKey((L) lookupKey);
            }
        } else {
            // A null key throws NullPointerException, the same as in put.
            throw null;
        }
    }

    public final class EntryIterator implements Iterator {
        public java.util.Map.Entry<WeakKey<K>, V> currentEntry;
        public K nextKey;
        public final Iterator<java.util.Map.Entry<WeakKey<K>, V>> delegate;

        public EntryIterator(Iterator it) {
            this.delegate = it;
            // Advancing at construction makes hasNext correct before the first next() call.
            advance();
        }

        // Skips entries whose keys have already been collected
        public final void advance() {
            while (true) {
                Iterator<java.util.Map.Entry<WeakKey<K>, V>> it = this.delegate;
                if (it.hasNext()) {
                    this.currentEntry = it.next();
                    // Holding the key strongly in nextKey keeps it alive until next() hands it
                    // out.
                    this.nextKey = (K) this.currentEntry.getKey().get();
                    // A null referent means the key was collected, so the loop moves on to the
                    // next entry.
                    if (this.nextKey != null) {
                        return;
                    }
                } else {
                    this.currentEntry = null;
                    this.nextKey = null;
                    return;
                }
            }
        }

        @Override
        public final boolean hasNext() {
            return this.nextKey != null;
        }

        @Override
        public final Object next() {
            K k = this.nextKey;
            if (k != null) {
                try {
                    // The entry is built before the finally block advances, so it wraps the
                    // current element and not the following one.
                    return new WeakEntry(k, this.currentEntry);
                } finally {
                    advance();
                }
            } else {
                throw new NoSuchElementException();
            }
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public final class WeakEntry implements java.util.Map.Entry<K, V> {
        public final K key;
        public final java.util.Map.Entry<WeakKey<K>, V> entry;

        public WeakEntry(Object obj, java.util.Map.Entry entry2) {
            this.key = (K) obj;
            this.entry = entry2;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return (V) this.entry.getValue();
        }

        @Override
        public final V setValue(V v) {
            // Null values are rejected with NullPointerException, and other values are written to
            // the backing map's entry.
            if (v != null) {
                return (V) this.entry.setValue(v);
            }
            throw null;
        }
    }

    public V put(K key, V value) {
        if (key != null) {
            // Passing this map as the queue sends the key here once it is collected.
            return this.entries.put(new WeakKey<>(key, this), value);
        }
        throw null;
    }

    @Override
    public void run() {
        // remove() blocks until a key is collected, so run occupies its thread. Interruption ends
        // the loop either through the interrupted flag or through InterruptedException.
        try {
            while (!Thread.interrupted()) {
                this.entries.remove(remove());
            }
        } catch (InterruptedException e) {
        }
    }

    @Override
    public Iterator<java.util.Map.Entry<K, V>> iterator() {
        // Each call returns a new iterator over the current backing entries, with collected keys
        // skipped.
        return new EntryIterator(this.entries.entrySet().iterator());
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
