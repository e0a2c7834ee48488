/*
 * Accumulates keys and values in one flat list, with a key at each even index and its value right
 * after it, and turns the list into an ImmutableSortedMap. put and putAll append pairs,
 * removeMatching blanks pairs in place, and build hands the flat array to the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public final class KeyValueList {
    public final List items;

    public KeyValueList() {
        this.items = new ArrayList();
    }

    public final ImmutableSortedMap build() {
        List list = this.items;
        // Only a list of exactly two slots with a non-null first key takes the direct path; for
        // example [a, 1] goes direct, while [a, 1, b, 2] or an empty list is copied and given the
        // key comparator.
        if (list.size() != 2 || list.get(0) == null) {
            Object[] array = list.toArray();
            for (int i = 0; i < array.length; i += 2) {
                Element2 element2 = (Element2) array[i];
                // Pairs blanked earlier are already null and stay so; only the key slot is cleared
                // here.
                if (element2 != null && element2.getKey().isEmpty()) {
                    array[i] = null;
                }
            }
            Comparator comparator = ImmutableSortedMap.keyComparator;
            return new ImmutableSortedMap(array, comparator);
        }
        return new ImmutableSortedMap(list.toArray());
    }

    public final KeyValueList put(Element2 element2, Object obj) {
        // Pairs with a null or empty key, or a null value, are skipped, so the list always grows
        // by two and keeps its pairing.
        if (element2 != null && !element2.getKey().isEmpty() && obj != null) {
            List list = this.items;
            list.add(element2);
            list.add(obj);
        }
        return this;
    }

    public final KeyValueList putAll(FrozenMap frozenmap) {
        if (frozenmap == null) {
            return this;
        }
        frozenmap.forEach(new KeyValueListEntryConsumer(this, 0));
        return this;
    }

    public final KeyValueList removeMatching(Predicate predicate) {
        int i = 0;
        while (true) {
            List list = this.items;
            if (i >= list.size() - 1) {
                return this;
            }
            Object obj = list.get(i);
            if ((obj instanceof Element2) && predicate.test((Element2) obj)) {
                // Both slots are set to null rather than removed, so later keys stay at even
                // indexes.
                list.set(i, null);
                list.set(i + 1, null);
            }
            i += 2;
        }
    }

    public KeyValueList(ArrayList arrayList) {
        this.items = arrayList;
    }
}
