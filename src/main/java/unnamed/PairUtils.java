package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class PairUtils {

    /**
     * Appends the view's exception label and returns the whole builder text, not only the label.
     */
    public static String appendLabel(final RecyclerView logger, final StringBuilder description) {
        description.append(logger.exceptionLabel());
        return description.toString();
    }

    /**
     * Wraps a single tag/value pair, or returns the empty instance when the tag
     * is missing or empty or the value is null.
     */
    public static ImmutableSortedMap createPair(final Tag key, final Object value) {
        if (key == null || key.name.isEmpty()) {
            return ImmutableSortedMap.EMPTY;
        }
        return value == null ? ImmutableSortedMap.EMPTY : new ImmutableSortedMap(new Object[]{key, value});
    }

    /**
     * Wraps two tag/value pairs ordered by tag name, skipping invalid pairs;
     * when both tags share a name only the second pair is kept.
     */
    public static ImmutableSortedMap createOrderedPair(final Tag value1, final String key1, final Tag value2, Object key2) {
        if (value1 == null || value1.name.isEmpty() || key1 == null) {
            return createPair(value2, key2);
        }

        if (value2 == null || value2.name.isEmpty() || key2 == null) {
            return createPair(value1, key1);
        }

        final String object1 = value1.name;
        final String object2 = value2.name;
        if (object1.equals(object2)) {
            return createPair(value2, key2);
        }
        // Entries are stored as tag, value, tag, value, ascending by tag name. For names "b" and
        // "a" the array is {value2, key2, value1, key1}.
        return object1.compareTo(object2) > 0 ? new ImmutableSortedMap(new Object[]{value2, key2, value1, key1}) :
                new ImmutableSortedMap(new Object[]{value1, key1, value2, key2});
    }

    /**
     * Always yields the single PreHandlerExceptionHandler. Any failure while building it is
     * rethrown as ServiceConfigurationError, the error type java.util.ServiceLoader iterators use.
     */
    public static Iterator loadServices() {
        try {
            Collection<ErrorCallback> errors = Arrays.asList(
                    new PreHandlerExceptionHandler());
            return errors.iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }
}
