/*
 * Keeps a thread-shared map from string keys to sets of strings, plus a last-modified timestamp.
 * addToSet creates a key's set on first use, putSet installs a whole set only for a new key, and
 * read hands back a copy. addToSet and read lock each set on itself, since the sets are plain
 * HashSets.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class KeyedStringSetStore implements StringSetStore {
    public ConcurrentHashMap sets;
    public volatile AtomicLong lastModified;

    public KeyedStringSetStore() {
        super();
        this.sets = new ConcurrentHashMap();
        this.lastModified = new AtomicLong();
    }

    @Override
    public final boolean addToSet(String key, String value) {
        Set set = (Set)this.sets.get(key);
        if(set == null) {
            Set created = new HashSet();
            // putIfAbsent settles a race between two first callers for the same key: the loser
            // gets the winner's set back and drops its own, so both add into one set.
            set = (Set)this.sets.putIfAbsent(key, created);
            if(set == null) {
                set = created;
            }
        }

        // The timestamp is set on every call, even when the value is already present and add
        // returns false.
        this.lastModified.set(System.currentTimeMillis());
        synchronized(set) {
            return set.add(value);
        }
    }

    @Override
    public final HashSet read(String key) {
        Set set = (Set)this.sets.get(((Object)key));
        if(set == null) {
            return null;
        }
        synchronized(set) {
            // Copying under the lock gives the caller a snapshot that later adds do not change; an
            // unknown key returns null rather than an empty set.
            return new HashSet(set);
        }
    }

    // An existing set for the key is kept as it is.
    @Override
    public final void putSet(String key, String[] values) {
        if(!this.sets.keySet().contains(((Object)key))) {
            // Duplicates in values collapse, so {"a","a"} stores one element; the timestamp
            // changes only when a set is stored.
            this.sets.put(((Object)key), new HashSet(Arrays.asList(values)));
            this.lastModified.set(System.currentTimeMillis());
        }
    }
}
