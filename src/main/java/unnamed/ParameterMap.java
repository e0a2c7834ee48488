/*
 * Wraps a string-keyed map of Entry values. Equality and hashing go by that map, and iteration
 * yields KeyValue pairs in the map's own order. EMPTY and the no-argument constructor both use
 * EmptyMaps.EMPTY. Builder takes its entries from another instance through
 * MapCopies.toLinkedHashMap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ParameterMap implements Iterable<KeyValue<? extends String, ? extends ParameterMap.Entry>>, MappedMarker {
    /**
     * Shared instance backed by EmptyMaps.EMPTY, used where no parameters are set.
     */
    public static final ParameterMap EMPTY = new ParameterMap(EmptyMaps.EMPTY);
    public final Map<String, Entry> entries;

    public static final class Entry {
        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            // Once the type check passes, the result depends only on Checks.areEqual(null, null),
            // not on either object.
            if (!Checks.areEqual(null, null)) {
                return false;
            }
            if (Checks.areEqual(null, null)) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return 0;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Entry(value=" + ((Object) null) + ", memoryCacheKey=" + ((Object) null) + ')';
        }
    }

    public static final class Builder {
        public final LinkedHashMap entries;

        public Builder(ParameterMap parameters) {
            // Entries come from the given instance's map through MapCopies.toLinkedHashMap.
            entries = MapCopies.toLinkedHashMap(parameters.entries);
        }
    }

    public ParameterMap() {
        this(EmptyMaps.EMPTY);
    }

    public ParameterMap(Map<String, Entry> map) {
        // Stores the given map itself, with no copy made here, so later changes to that map show
        // through this instance.
        this.entries = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their entry maps are equal as Checks.areEqual judges them,
        // which matches hashCode using the map's hash.
        if (!(obj instanceof ParameterMap) || !Checks.areEqual(this.entries, ((ParameterMap) obj).entries)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator<KeyValue<? extends String, ? extends Entry>> iterator() {
        Map<String, Entry> map = this.entries;
        // Snapshots the entries into a list sized to the map. The returned iterator does not see
        // later map changes, and its remove touches only the snapshot.
        ArrayList arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<String, Entry>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Entry> entry = it.next();
            String str = entry.getKey();
            Entry value = entry.getValue();
            arrayList.add(new KeyValue(str, value));
        }
        return arrayList.iterator();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces "Parameters(entries=" followed by the map and a closing parenthesis.
        return StringBuilders.appendAndClose(new StringBuilder("Parameters(entries="), this.entries, ')');
    }
}
