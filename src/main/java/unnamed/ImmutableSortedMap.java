/*
 * An immutable map from attribute keys to values, stored as one flat array that alternates key and
 * value. The two-argument constructor sorts pairs with keyComparator and merges or removes
 * entries. The static block builds EMPTY from an empty list. toBuilder copies the flat array into
 * a mutable KeyValueList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class ImmutableSortedMap extends KeyValuePairs<Element2<?>, Object> implements AttributeMap {
    public static final ImmutableSortedMap EMPTY;
    /**
     * Keys are ordered by whatever ProtoMapper(0) extracts from each Element2.
     */
    public static final Comparator<Element2<?>> keyComparator = Comparator.comparing(new ProtoMapper(0));

    static {
        ArrayList arrayList = new ArrayList();
        // The list is empty at this point, so this branch is taken and EMPTY ends up holding a
        // zero-length array.
        if (arrayList.size() != 2 || arrayList.get(0) == null) {
            Object[] array = arrayList.toArray();
            for (int i = 0; i < array.length; i += 2) {
                Element2 element2 = (Element2) array[i];
                // Keys whose getKey is empty become null, and sortAndDeduplicate skips null keys.
                if (element2 != null && element2.getKey().isEmpty()) {
                    array[i] = null;
                }
            }
            EMPTY = new ImmutableSortedMap(array, keyComparator);
        } else {
            EMPTY = new ImmutableSortedMap(arrayList.toArray());
        }
    }

    /**
     * Keeps the array as given, without the sorting, length check and deduplication of the other
     * constructor.
     */
    public ImmutableSortedMap(final Object[] objArr) {
        super(objArr);
    }

    public ImmutableSortedMap(Object[] objArr, Comparator<Element2<?>> comparator) {
        super(sortAndDeduplicate(objArr, comparator));
    }

    // Sorts the pairs by key, drops pairs without a key and lets the last pair of a key win;
    // a null value removes the key.
    private static Object[] sortAndDeduplicate(Object[] objArr, Comparator<Element2<?>> comparator) {
        // An odd length would leave a key without a value.
        if (objArr.length % 2 != 0) {
            throw new IllegalArgumentException("You must provide an even number of key/value pair arguments.");
        }
        if (objArr.length != 0) {
            Object[] copy = new Object[objArr.length];
            System.arraycopy(objArr, 0, copy, 0, objArr.length);
            // The loop below reads objArr as sorted by key, and it compacts that same array in
            // place, so the caller's array is changed.
            KeyValuePairs.mergeSort(copy, 0, objArr.length, objArr, comparator);
            Object previousKey = null;
            int size = 0;
            for (int i = 0; i < objArr.length; i += 2) {
                Object key = objArr[i];
                Object value = objArr[i + 1];
                if (key != null) {
                    // Example: sorted pairs (a,1),(a,2),(b,3) first keep (a,1), then step size
                    // back one pair and end with (a,2),(b,3).
                    if (previousKey != null && ((Comparator) comparator).compare(key, previousKey) == 0) {
                        size -= 2;
                    }
                    // Example: (a,1),(a,null) leaves nothing for a, while (a,1),(a,null),(a,3)
                    // ends with (a,3), since clearing previousKey stops a second step back.
                    if (value == null) {
                        previousKey = null;
                    } else {
                        objArr[size++] = key;
                        objArr[size++] = value;
                        previousKey = key;
                    }
                }
            }
            // A new array is allocated only when pairs were dropped or merged.
            if (objArr.length != size) {
                Object[] trimmed = new Object[size];
                System.arraycopy(objArr, 0, trimmed, 0, size);
                objArr = trimmed;
            }
        }
        return objArr;
    }

    @Override
    public final KeyValueList toBuilder() {
        // data is the flat key/value array; wrapping it in a new ArrayList gives the builder its
        // own list, so edits do not reach this map.
        return new KeyValueList(new ArrayList(Arrays.asList(data)));
    }
}
