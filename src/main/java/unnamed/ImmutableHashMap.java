/*
 * Persistent map that never mutates. put returns a new map and leaves the old one usable. Entries
 * are grouped by the key's hashCode in a LongTreeMap, and each bucket is a PersistentList of
 * KeyValue pairs, so keys with colliding hashes share a bucket and are told apart with equals.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ImmutableHashMap<K, V> {
    /**
     * Shared empty map with no buckets and size 0, the usual starting point for building maps with
     * put.
     */
    public static final ImmutableHashMap<Object, Object> EMPTY;
    public final LongTreeMap<PersistentList<KeyValue<K, V>>> root;
    /**
     * Total entry count across all buckets, kept in step by put rather than recounted.
     */
    public final int size;

    static {
        LongTreeMap emptyRoot = LongTreeMap.EMPTY;
        EMPTY = new ImmutableHashMap(emptyRoot, 0);
    }

    public ImmutableHashMap(LongTreeMap<PersistentList<KeyValue<K, V>>> emptyRoot, int size) {
        this.root = emptyRoot;
        this.size = size;
    }

    /**
     * Replaces any entry whose key equals the given key, then places the new entry at the head of
     * that key's bucket. The size changes by how much the bucket grew. If a bucket holds 2 entries
     * and one matches, it goes 2 to 1 and back to 2 with the new head, so size is unchanged. For a
     * new key the bucket goes 0 to 1 and size rises by one. A null key throws NullPointerException
     * at hashCode.
     */
    public final ImmutableHashMap put(String key, Object value) {
        int index = -1;
        KeyValue newEntry = new KeyValue(key, value);
        int i = 0;
        int hash = key.hashCode();
        LongTreeMap root2 = root;
        PersistentList list = (PersistentList) root.node.get(hash);

        // A hash with no bucket yet is treated as an empty list, so new keys and replacements
        // share the code below.
        if (list == null) {
            list = PersistentList.EMPTY;
        }
        PersistentList list2 = list;
        int originalSize = list2.size;

        // Look up the position of an existing entry with the same key in the hash bucket.
        for (PersistentList iterator = list2; iterator != null && iterator.size > 0; iterator = iterator.tail) {
            Object obj = iterator.head;
            KeyValue keyValue = (KeyValue) obj;
            Object entryKey = keyValue.key;
            if (entryKey.equals(key)) {
                index = i;
                break;
            }
            i++;
        }

        if (index != -1) {
            if (index < 0 || index > list2.size) {
                throw new IndexOutOfBoundsException();
            }

            Object existing;
            try {
                existing = list2.nodeAt(index).head;
            } catch (NoSuchElementException e) {
                throw new IndexOutOfBoundsException("Index: " + index);
            }
            // Drops the matching pair so the bucket never keeps two entries for equal keys.
            list2 = list2.without(existing);
        }

        PersistentList list3 = new PersistentList(newEntry, list2);
        long hash2 = key.hashCode();
        LongTreeNode bitmapIndexedNode = root2.node;
        LongTreeNode bitmapIndexedNode2 = bitmapIndexedNode.put(hash2, list3);
        // If the tree node is the same object after put, the old root wrapper is reused instead of
        // allocating a new one.
        LongTreeMap newRoot = bitmapIndexedNode != bitmapIndexedNode2 ? new LongTreeMap(bitmapIndexedNode2) : root2;
        return new ImmutableHashMap(newRoot, (size + list3.size) - originalSize);
    }
}
