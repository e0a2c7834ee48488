/*
 * Map whose maximum entry count goes straight to the ArraySortedMap constructor.
 */
package unnamed;

public final class BoundedLruCache extends ArraySortedMap<Object, Object> {
    public BoundedLruCache(int maxEntries) {
        super(maxEntries);
    }
}
