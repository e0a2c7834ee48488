/*
 * Pool that keeps a stack of values for each key and orders the keys in a circular doubly linked
 * list around the sentinel head. get moves a key's entry to the front and pops its newest value.
 * put pushes a value and places a new key at the back. removeLast pops from the back-most entry
 * that still has values, unlinking and releasing emptied entries on the way. The map and the list
 * always hold the same entries, and a stored key is released when its entry leaves.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends PooledKey, V> {
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    /**
     * Maps each key to its entry; it is a raw HashMap, so key matching relies on the key's own
     * equals and hashCode.
     */
    public final HashMap keyToEntry = new HashMap<>();

    @Nullable
    public final V get(K key) {
        HashMap keyToEntry = this.keyToEntry;
        LinkedEntry entry = (LinkedEntry) keyToEntry.get(key);
        if (entry == null) {
            // A miss still creates and registers an empty entry, so get of an unknown key adds it
            // to the map and the list and returns null.
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            // The stored key stays in the map, so the caller's equal duplicate is released
            // instead.
            key.release();
        }
        // Move the entry to the front of the list.
        LinkedEntry prev = entry.prev;
        // A fresh entry points at itself, so unlinking it here is harmless.
        prev.next = entry.next;
        entry.next.prev = prev;
        (entry.next = (entry.prev = head).next).prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object value;
        if (size > 0) {
            ArrayList values2 = entry.values;
            size--;
            // Values come off the end of the list, so the last value put is the first one
            // returned: put(k,1), put(k,2), then get(k) yields 2, then 1, then null.
            value = values2.remove(size);
        } else {
            value = null;
        }
        return (V) value;
    }

    public final void put(K key, V value) {
        HashMap keyToEntry = this.keyToEntry;
        LinkedEntry entry = (LinkedEntry) keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            // Append the new entry at the end of the list.
            LinkedEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            LinkedEntry<K, V> headEntry = head;
            entry.prev = headEntry.prev;
            entry.next = headEntry;
            headEntry.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        } else {
            key.release();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    @Nullable
    public final V removeLast() {
        LinkedEntry<K, V> headEntry = head;
        LinkedEntry last = headEntry.prev;
        // Walk back from the end of the list, dropping entries that have no values left.
        while (true) {
            boolean equals = last.equals(headEntry);
            Object value = null;
            if (equals) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList values2 = last.values;
                size--;
                value = values2.remove(size);
            }
            if (value != null) {
                return (V) value;
            }
            LinkedEntry prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            HashMap keyToEntry = this.keyToEntry;
            Object key = last.key;
            keyToEntry.remove(key);
            ((PooledKey) key).release();
            // last.prev still points to the predecessor after unlinking, so the walk continues
            // backwards.
            last = last.prev;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> headEntry = head;
        LinkedEntry entry = headEntry.next;
        int hasEntries = 0;
        while (!entry.equals(headEntry)) {
            builder.append('{');
            builder.append(entry.key);
            builder.append(':');
            ArrayList values = entry.values;
            builder.append(values != null ? values.size() : 0);
            builder.append("}, ");
            entry = entry.next;
            hasEntries = 1;
        }
        if (hasEntries != 0) {
            // Removes the trailing comma and space after the last entry, giving for example
            // GroupedLinkedMap( {k:2} ).
            builder.delete(builder.length() - 2, builder.length());
        }
        return builder.append(" )").toString();
    }

    /**
     * List node. The no-argument form with a null key is used only for the sentinel head, and a
     * new node starts as a one-node ring.
     */
    public static final class LinkedEntry<K, V> {
        public ArrayList values;
        public LinkedEntry<K, V> prev = this;
        public LinkedEntry<K, V> next = this;
        public final K key;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.key = key;
        }
    }
}
