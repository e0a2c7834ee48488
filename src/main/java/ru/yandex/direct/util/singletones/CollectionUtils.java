/*
 * Static helpers that filter, map, group, reduce, partition and concatenate collections, arrays,
 * iterators and maps through the Predicate, Converter and BiConverter callbacks. A few core loops
 * carry most of the work. The array forms of map wrap the array with Arrays.asList, flatMap is map
 * followed by concat, and distinct is filter driven by isFirstSeen over a per-call HashSet. The
 * two-argument groupBy and mapBy pass an identity value converter, and both public reduce forms
 * end in the private iterator reduce. No state is shared between calls. Results are new ArrayList
 * or HashMap instances, except for partition's single-list case; remove and putIfNotNull change
 * their argument in place.
 */
package ru.yandex.direct.util.singletones;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.util.functional.BiConverter;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;

public class CollectionUtils {

    /**
     * Passing Integer.MAX_VALUE as the cap makes the private collect drain the iterator
     * completely.
     */
    @NonNull
    public static <T> List<T> collect(@NonNull Iterator<T> iterator) {
        List<T> list = new ArrayList<>();
        collect(iterator, list, Integer.MAX_VALUE);
        return list;
    }

    /**
     * The result takes array1's runtime component type. Elements of array2 must fit that type, or
     * System.arraycopy throws ArrayStoreException. Lengths 2 and 3 give a 5-slot array with array2
     * copied from index 2.
     */
    @NonNull
    public static <T> T[] concat(@NonNull T[] array1, @NonNull T[] array2) {
        int length1 = array1.length;
        int length2 = array2.length;
        //noinspection unchecked
        T[] array = (T[]) Array.newInstance(array1.getClass().getComponentType(), length1 + length2);
        System.arraycopy(array1, 0, array, 0, length1);
        System.arraycopy(array2, 0, array, length1, length2);
        return array;
    }

    @NonNull
    public static <K, V extends HasId<K>> Map<K, V> convertToMapById(@NonNull List<V> values) {
        // Capacity is size / 0.8, so 8 values start at 10 buckets. When two values share an id,
        // the later one replaces the earlier.
        HashMap<K, V> map = new HashMap<>((int) (values.size() / 0.8));
        for (V value : values) {
            map.put(value.getId(), value);
        }
        return map;
    }

    public static <T> int count(@NonNull Collection<T> collection, @NonNull Predicate<T> predicate) {
        int count = 0;
        for (T value : collection) {
            if (predicate.test(value))
                count++;
        }

        return count;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CodeBlock2Expr"})
    public static <T> List<T> distinct(@NonNull Collection<T> collection) {
        // The set is local to each call, so duplicates are judged only within this collection by
        // equals and hashCode. The first occurrence is kept, in encounter order.
        HashSet<T> visited = new HashSet<>();
        return filter(collection, value -> {
            return isFirstSeen(visited, value);
        });
    }

    @NonNull
    public static <T> List<T> filter(@NonNull Collection<T> collection, @NonNull Predicate<T> predicate) {
        ArrayList<T> result = new ArrayList<>();
        for (T value : collection) {
            if (predicate.test(value))
                result.add(value);
        }

        return result;
    }

    /**
     * A null result is ambiguous: it means either no match or a matching null element.
     */
    @Nullable
    public static <T> T firstOrNull(@NonNull Collection<T> collection, @NonNull Predicate<? super T> predicate) {
        for (T value : collection) {
            if (predicate.test(value))
                return value;
        }

        return null;
    }

    @NonNull
    public static <T, R> List<R> flatMap(@NonNull Collection<T> collection,
                                         @NonNull Converter<T, Collection<R>> converter) {
        // Converted collections are appended in source order, so [a, b] mapping to [1, 2] and [3]
        // gives [1, 2, 3].
        return concat(map(collection, converter));
    }

    @NonNull
    public static <TKey, TValue> TValue getOrDefault(@NonNull Map<TKey, TValue> map, @NonNull TKey key,
                                                     @NonNull TValue defaultValue) {
        // The default is returned both when the key is absent and when it is mapped to null.
        if (!map.containsKey(key))
            return defaultValue;

        TValue value = map.get(key);
        return value != null ? value : defaultValue;
    }

    @NonNull
    public static <T, K> Map<K, List<T>> groupBy(@NonNull Iterable<T> iterable, @NonNull Converter<T, K> keyConverter) {
        return groupBy(iterable, keyConverter, CollectionUtils::identityForGroupBy);
    }

    /**
     * Public identity passed as a method reference, so each group holds the original elements.
     */
    public static <T> T identityForGroupBy(T i) {
        return i;
    }

    public static <T> boolean hasAll(@Nullable Collection<T> collection, @NonNull Predicate<T> predicate) {
        // Null or empty counts as all-match (true), and the predicate is never called.
        if (Safe.isNullOrEmpty(collection))
            return true;

        for (T value : collection) {
            if (!predicate.test(value))
                return false;
        }

        return true;
    }

    public static <T> boolean hasAny(@Nullable Collection<T> collection, @NonNull Predicate<T> predicate) {
        // Null or empty yields false without calling the predicate.
        if (Safe.isNullOrEmpty(collection))
            return false;

        for (T value : collection) {
            if (predicate.test(value))
                return true;
        }

        return false;
    }

    @NonNull
    public static <F, T> ArrayList<T> map(@NonNull Collection<F> collection, @NonNull Converter<F, T> converter) {
        // Presized to the source size, since exactly one element is produced per input.
        ArrayList<T> list = new ArrayList<>(collection.size());
        for (F from : collection) {
            list.add(converter.convert(from));
        }

        return list;
    }

    @NonNull
    public static <V, K> Map<K, V> mapBy(@NonNull Iterable<V> iterable, @NonNull Converter<V, K> keyConverter) {
        return mapBy(iterable, keyConverter, CollectionUtils::identityForMapBy);
    }

    public static <T> T identityForMapBy(T i) {
        return i;
    }

    public static <T> List<List<T>> partition(@NonNull List<T> list, int size) {
        // A size of zero or less is rejected before getPartitionsCount, which would otherwise
        // divide by zero.
        if (size <= 0) {
            throw new IllegalArgumentException("Size should be greater than zero, but got size = " + size + ".");
        }

        int originalSize = list.size();
        // A list shorter than size, including an empty one, comes back as
        // Collections.singletonList wrapping the input list itself, which is immutable at the
        // outer level and not a copy.
        if (originalSize < size)
            return Collections.singletonList(list);

        List<List<T>> partitions = new ArrayList<>(getPartitionsCount(originalSize, size));
        List<T> partition = new ArrayList<>(size);
        for (T value : list) {
            // A full partition is flushed only when the next element arrives, and the last one is
            // added after the loop. For 5 items with size 2 this gives [a, b], [c, d], [e]. For 4
            // items it gives [a, b], [c, d], with no empty tail.
            if (partition.size() == size) {
                partitions.add(partition);
                partition = new ArrayList<>();
            }
            partition.add(value);
        }
        partitions.add(partition);
        return partitions;
    }

    @NonNull
    public static List<Integer> range(int fromInclusive, int toExclusive, int step) {
        ArrayList<Integer> result = new ArrayList<>();
        // Step must be positive for the loop to end when fromInclusive < toExclusive. range(0, 10,
        // 3) gives 0, 3, 6, 9.
        for (int i = fromInclusive; i < toExclusive; i += step) {
            result.add(i);
        }

        return result;
    }

    @NonNull
    public static <T> T reduce(@NonNull Collection<T> collection, @NonNull BiConverter<T, T, T> converter) {
        Iterator<T> iterator = collection.iterator();
        // With no seed, the first element becomes the accumulator. Summing [1, 2, 3] runs 1+2=3,
        // then 3+3=6.
        if (!iterator.hasNext())
            throw new IllegalArgumentException("Expected source to be not empty");

        T initial = iterator.next();
        return reduce(initial, iterator, converter);
    }

    public static <T> void remove(@NonNull Collection<T> collection, @NonNull Predicate<T> predicate) {
        // Uses Iterator.remove, so the collection's iterator must support removal, or
        // UnsupportedOperationException is thrown.
        for (Iterator<T> iterator = collection.iterator(); iterator.hasNext(); ) {
            T value = iterator.next();
            if (predicate.test(value))
                iterator.remove();
        }
    }

    public static <T> void putIfNotNull(@NonNull Map<String, T> map, @NonNull String key, @Nullable T value) {
        // A null value leaves any existing mapping for the key untouched.
        if (value != null)
            map.put(key, value);
    }

    @NonNull
    public static <T, R> List<R> flatMap(@NonNull T[] array, @NonNull Converter<T, Collection<R>> converter) {
        return concat(map(array, converter));
    }

    @NonNull
    public static <T, K, V> Map<K, List<V>> groupBy(@NonNull Iterable<T> iterable,
                                                    @NonNull Converter<T, K> keyConverter,
                                                    @NonNull Converter<T, V> valueConverter) {
        HashMap<K, List<V>> map = new HashMap<>();
        for (T t : iterable) {
            K key = keyConverter.convert(t);
            V value = valueConverter.convert(t);
            // Each key gets its own ArrayList, and values are appended in iteration order. HashMap
            // also accepts a null key.
            if (map.containsKey(key)) {
                map.get(key).add(value);
            } else {
                List<V> values = new ArrayList<>();
                values.add(value);
                map.put(key, values);
            }
        }
        return map;
    }

    @NonNull
    public static <T, V, K> Map<K, V> mapBy(@NonNull Iterable<T> iterable,
                                            @NonNull Converter<T, K> keyConverter,
                                            @NonNull Converter<T, V> valConverter) {
        HashMap<K, V> map = new HashMap<>();
        for (T val : iterable) {
            K key = keyConverter.convert(val);
            // When keys repeat, the last element seen wins.
            map.put(key, valConverter.convert(val));
        }
        return map;
    }

    private static <T> void collect(@NonNull Iterator<T> iterator, @NonNull List<T> list, int expectedSize) {
        // Stops at expectedSize even if the iterator has more elements, which are then left
        // unconsumed.
        while (iterator.hasNext() && list.size() < expectedSize) {
            list.add(iterator.next());
        }
    }

    @NonNull
    public static <F, T> ArrayList<T> map(@NonNull F[] array, @NonNull Converter<F, T> converter) {
        // Arrays.asList wraps the array without copying it, so the converter sees elements in
        // index order.
        return map(Arrays.asList(array), converter);
    }

    @NonNull
    @SuppressWarnings("CodeBlock2Expr")
    public static <TKey, TValue, TNewKey, TNewValue> Map<TNewKey, TNewValue> map(
            @NonNull Map<TKey, TValue> map,
            @NonNull Converter<TKey, TNewKey> keyConverter,
            @NonNull Converter<TValue, TNewValue> valueConverter) {
        Map<TNewKey, TNewValue> result = new HashMap<>();
        for (Map.Entry<TKey, TValue> pair : map.entrySet()) {
            // If two source keys convert to the same new key, which value survives depends on the
            // source map's iteration order.
            result.put(keyConverter.convert(pair.getKey()), valueConverter.convert(pair.getValue()));
        }
        return result;
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static <T> List<T> concat(@NonNull Iterable<? extends Collection<T>> collections) {
        ArrayList<T> list = new ArrayList<>();
        for (Collection<T> collection : collections) {
            list.addAll(collection);
        }

        return list;
    }

    /**
     * Left fold seeded with initial, and initial is returned as is for an empty collection. With
     * seed "" and [a, b] under concatenation, the result is "ab".
     */
    @NonNull
    public static <T, R> R reduce(@NonNull R initial, @NonNull Collection<T> collection,
                                  @NonNull BiConverter<R, T, R> converter) {
        return reduce(initial, collection.iterator(), converter);
    }

    @NonNull
    private static <T, R> R reduce(@NonNull R initial, @NonNull Iterator<T> iterator,
                                   @NonNull BiConverter<R, T, R> converter) {
        R result = initial;
        while (iterator.hasNext()) {
            result = converter.apply(result, iterator.next());
        }

        return result;
    }

    private CollectionUtils() {
    }

    /**
     * Set#add() returns true if this set did not already contain the specified element,
     * so we want this method to return !Set#contains()
     */
    public static boolean isFirstSeen(HashSet<?> visited, Object value) {
        // The return expression is evaluated before the finally block runs, so contains checks the
        // set as it was before this value is added. The cast is needed because a HashSet<?> cannot
        // accept an Object.
        try {
            return !visited.contains(value);
        } finally {
            ((HashSet<Object>) visited).add(value);
        }
    }

    /**
     * Ceiling division: 5 items in parts of 2 gives 2 + 1 = 3, and 4 items gives 2 + 0 = 2. A
     * partitionSize of 0 throws ArithmeticException.
     */
    public static int getPartitionsCount(int totalItemCount, int partitionSize) {
        return totalItemCount / partitionSize + (totalItemCount % partitionSize == 0 ? 0 : 1);
    }

}
