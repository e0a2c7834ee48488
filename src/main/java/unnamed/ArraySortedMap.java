package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map that keeps the entries with the smallest keys, up to maxSize of them, in a sorted
 * array list. All larger keys go to a TreeMap overflow. Every list key is smaller than every
 * overflow key, and the list stays full while the overflow is non-empty. With a maxSize of 0,
 * every entry goes to the overflow.
 */
public class ArraySortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V>
{
	static
	{
		ZERO_FLAG = 0;
	}

	public static final int ZERO_FLAG;

	public final int maxSize;

	/**
	 * Entries order by key only. equals and hashCode follow the Map.Entry contract, so they match
	 * other Map.Entry implementations with the same key and value.
	 */
	public final class ArrayEntry implements Entry<K, V>, Comparable
	{
		public ArrayEntry(K key, V value)
		{
			this.key = key;
			this.value = value;
		}

		public ArrayEntry()
		{
			// Always throws a NullPointerException; entries must be built with a key and a value.
			throw null;
		}

		@Override
		public int compareTo(Object object)
		{
			// A non-ArrayEntry argument throws ClassCastException.
			final ArrayEntry that = (ArrayEntry) object;

			return key.compareTo(that.key);
		}

		@Override
		public boolean equals(Object o)
		{
			if (o == this)
			{
				return true;
			}
			else if (!(o instanceof Entry))
			{
				return false;
			}

			Entry<?, ?> other = (Entry<?, ?>) o;
			return (key == null ? other.getKey() == null : key.equals(other.getKey())) &&
				(value == null ? other.getValue() == null : value.equals(other.getValue()));
		}

		@Override
		public K getKey()
		{
			return key;
		}

		@Override
		public V getValue()
		{
			return value;
		}

		@Override
		public int hashCode()
		{
			final int keyHash;
			if (key == null)
			{
				keyHash = 0;
			}
			else
			{
				keyHash = key.hashCode();
			}

			final int valueHash;
			if (value == null)
			{
				valueHash = 0;
			}
			else
			{
				valueHash = value.hashCode();
			}

			// Key hash XOR value hash, as Map.Entry requires; null parts count as 0.
			return keyHash ^ valueHash;
		}

		@Override
		public V setValue(V newValue)
		{
			final int zeroFlag = ZERO_FLAG;
			// Goes through the map's read-only check, so entries handed out by iterators cannot
			// bypass it.
			checkMutable();

			final V oldValue = value;
			value = newValue;
			return oldValue;
		}

		@Override
		public String toString()
		{
			return new StringBuilder()
				.append(key)
				.append("=")
				.append(value)
				.toString();
		}

		public final K key;
		public V value;
	}

	/**
	 * Internal implementation of {@link #entrySet()}.
	 */
	public final class EntrySetView extends AbstractSet<Entry<K, V>>
	{
		/**
		 * Puts the entry into the map unless an equal mapping is already present.
		 */
		@Override
		public boolean add(Entry<K, V> entry)
		{
			final boolean modified;
			// An existing key with a different value is replaced through put and reports true.
			if (!contains(entry))
			{
				put(entry.getKey(), entry.getValue());
				modified = true;
			}
			else
			{
				modified = false;
			}

			return modified;
		}

		@Override
		public boolean contains(Object o)
		{
			// A non-Entry argument throws ClassCastException. Because get returns null for an
			// absent key, (k, null) also counts as contained when k is absent.
			final Entry<?, ?> entry = (Entry<?, ?>) o;
			final V value = get(entry.getKey());
			final Object entryValue = entry.getValue();
			return value == entryValue || (value != null && value.equals(entryValue));
		}

		@Override
		public boolean remove(Object object)
		{
			final Entry<?, ?> entry = (Entry<?, ?>) object;
			// Removes the key only when it currently maps to the given value.
			if (contains(entry))
			{
				ArraySortedMap.this.remove(entry.getKey());
				return true;
			}
			return false;
		}

		@Override
		public void clear()
		{
			ArraySortedMap.this.clear();
		}

		@Override
		public Iterator<Entry<K, V>> iterator()
		{
			return new OverflowAwareIterator();
		}

		@Override
		public int size()
		{
			return ArraySortedMap.this.size();
		}
	}

	/**
	 * Lazily initialized entry set view.
	 */
	public volatile EntrySetView entrySetView;

	/**
	 * Iterator that visits elements in the internal array first, then the overflow entries.
	 * Allows removal of elements from both.
	 */
	public final class OverflowAwareIterator implements Iterator<Entry<K, V>>
	{
		public final Iterator<Entry<K, V>> getOverflowIterator()
		{
			if (overflowIterator == null)
			{
				overflowIterator = overflow.entrySet().iterator();
			}

			return overflowIterator;
		}

		@Override
		public boolean hasNext()
		{
			return ((pos + 1) < list.size()) || getOverflowIterator().hasNext();
		}

		@Override
		public Entry<K, V> next()
		{
			started = true;
			// pos keeps counting past the list end while overflow entries are served, so the
			// remove() check below can still tell the two apart.
			if (++pos < list.size())
			{
				return list.get(pos);
			}
			else
			{
				return getOverflowIterator().next();
			}
		}

		@Override
		public void remove()
		{
			if (!started)
			{
				throw new IllegalStateException("remove() was called before next()");
			}
			// Reset so that a second remove() without another next() throws.
			started = false;

			final int zeroFlag = ZERO_FLAG;
			checkMutable();

			// removeAt shifts later elements left and appends the smallest overflow entry. The
			// post-decrement makes next() revisit the same slot, which now holds the following
			// element.
			if (pos < list.size())
			{
				// Removing from the array list at current pos.
				removeAt(pos--);
			}
			else
			{
				// Removing from the overflow.
				getOverflowIterator().remove();
			}
		}

		/**
		 * Index of the last visited array element, or -1 before the first call to {@link #next()}.
		 */
		public int pos = -1;

		/**
		 * Whether {@link #next()} has been called since the last removal.
		 */
		public boolean started;

		/**
		 * Lazily initialized, only if we get as far as the overflow entries.
		 */
		public Iterator<Entry<K, V>> overflowIterator;
	}

	/**
	 * Shared empty iterator and iterable.
	 */
	public static final class EmptyIterators
	{
		public static final class EmptyIterator implements Iterator<Object>
		{
			@Override
			public boolean hasNext()
			{
				return false;
			}

			@Override
			public Object next()
			{
				throw new NoSuchElementException();
			}

			@Override
			public void remove()
			{
				throw new UnsupportedOperationException();
			}

		}

		public static final class EmptyIterable implements Iterable<Object>
		{
			@Override
			public Iterator<Object> iterator()
			{
				return emptyIterator;
			}

		}

		public static final EmptyIterator emptyIterator = new EmptyIterator();
		public static final EmptyIterable emptyIterable = new EmptyIterable();
	}

	/**
	 * List implementation used to store entries sorted by key to maintain O(lg(N)) behavior.
	 */
	public List<ArrayEntry> list;

	/**
	 * Map implementation used to keep entries that might otherwise exceed the list's maximum size. These
	 * are stored in a {@link TreeMap} to maintain O(lg(N)) behavior.
	 */
	public Map<K, V> overflow;

	/**
	 * Whether the map rejects modifications.
	 */
	public boolean readOnly;

	/**
	 * Creates an instance that can hold up to {@code maxSize} entries in an underlying array. Further
	 * entries are kept in an overflow map.
	 *
	 * @param maxSize the maximum number of entries to allow in the array
	 */
	public ArraySortedMap(int maxSize)
	{
		this.maxSize = maxSize;
		// Shared immutable empties until the first insert, so an empty map allocates nothing.
		this.list = Collections.emptyList();
		this.overflow = Collections.emptyMap();
	}

	/**
	 * Binary search over the internal {@link #list} using the keys' natural order.
	 * <p/>
	 * When binary search doesn't find an exact match for an element in the list, the method will return
	 * {@code -(insertion point + 1)}.
	 *
	 * @param key to search for.
	 * @return {@code key}'s index in the list, or {@code -(insertion point + 1)} if not found.
	 */
	public final int indexOfKey(K key) {
		int lo = 0;
		int hi = list.size() - 1;

		// Compares with the last key first, so adding keys in ascending order costs one
		// comparison. For example, with keys [1,3,5], key 7 gives -(2+2) = -4, an insertion point
		// of 3. A null key throws once the list is non-empty.
		if (hi >= 0) {
			int compare = key.compareTo(list.get(hi).key);
			if (compare > 0) {
				return -(hi + 2);
			} else if (compare == 0) {
				return hi;
			}
		}

		while (lo <= hi) {
			int mid = (lo + hi) / 2;
			int compare = key.compareTo(list.get(mid).key);

			if (compare < 0) {
				hi = mid - 1;
			} else if (compare > 0) {
				lo = mid + 1;
			} else {
				return mid; // key found
			}
		}
		// For example, with keys [1,3,5], key 4 ends with lo = 2 and returns -3.
		return -(lo + 1);  // key not found, insertion point is lo
	}

	public final void checkMutable()
	{
		if (readOnly)
		{
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public final void clear()
	{
		checkMutable();

		// Empty collections are skipped; they may still be the shared immutable placeholders.
		if (!list.isEmpty())
		{
			list.clear();
		}

		if (!overflow.isEmpty())
		{
			overflow.clear();
		}
	}

	@Override
	public final boolean containsKey(Object k)
	{
		// The cast is unchecked. A key of another type fails inside compareTo with
		// ClassCastException.
		final K key = (K) k;
		return indexOfKey(key) >= 0 || overflow.containsKey(key);
	}

	public final SortedMap<K, V> ensureOverflowMap()
	{
		checkMutable();

		// Swaps in a TreeMap only while the overflow is empty, so existing overflow entries are
		// never dropped.
		if (overflow.isEmpty() &&
			!(overflow instanceof TreeMap))
		{
			overflow = new TreeMap<K, V>();
		}
		return (SortedMap<K, V>) overflow;
	}

	@Override
	public final Set<Entry<K, V>> entrySet()
	{
		// Lazy and unsynchronized. Racing threads can at worst build two views, which behave the
		// same because EntrySetView holds no state.
		if (entrySetView == null)
		{
			entrySetView = new EntrySetView();
		}

		return entrySetView;
	}

	/**
	 * Add the key-value pair into the internal {@link #list} or into {@link #overflow}.
	 * <p/>
	 * The new pair might replace a previous entry for the key.
	 */
	@Override
	public final V put(K key, V value)
	{
		checkMutable();

		final V previous;
		final int index = this.indexOfKey(key);
		if (index >= 0)
		{
			// key is contained in the list
			previous = list.get(index).setValue(value);
		}
		else
		{
			checkMutable();

			if (list.isEmpty() &&
				!(list instanceof ArrayList))
			{
				// Sized to maxSize because the list never holds more. A negative maxSize makes
				// this constructor throw IllegalArgumentException.
				list = new ArrayList<ArrayEntry>(maxSize);
			}

			/*
             * If the list is full prior to inserting, make room by removing the last entry in the list,
             * and putting that value in the overflow map.
             */
			final int insert = -(index + 1);
			// The key would sort past the last array slot. For example, with maxSize 3 and list
			// [1,3,5], key 7 gives insert 3 and goes to the overflow.
			if (insert >= maxSize)
			{
				// we are full, put into the backing map instead
				previous = ensureOverflowMap().put(key, value);
			}
			else
			{
				// For example, key 4 gives insert 2, so 5 moves to the overflow and the list
				// becomes [1,3,4]. This keeps every overflow key above every list key.
				if (list.size() == maxSize)
				{
					// Shift the last entry out of the list and into the backing map
					final ArrayEntry lastEntry = list.remove(maxSize - 1);
					ensureOverflowMap().put(lastEntry.getKey(), lastEntry.getValue());
				}
				list.add(insert, new ArrayEntry(key, value));
				// The key cannot already be in the overflow: it sorts below the list's last key,
				// and every overflow key is above that key.
				previous = null;
			}
		}
		return previous;
	}

	public final V removeAt(int pos)
	{
		checkMutable();

		final V removedValue = list.remove(pos).getValue();

		if (!overflow.isEmpty())
		{
			// Refills the freed slot with the smallest overflow key, keeping the list full and in
			// order.
			final Iterator<Entry<K, V>> iterator = ensureOverflowMap().entrySet().iterator();

			final Entry<K, V> next = iterator.next();
			list.add(new ArrayEntry(next.getKey(), next.getValue()));
			iterator.remove();
		}
		return removedValue;
	}

	@Override
	public final V get(Object k)
	{
		final K key = (K) k;

		final int index = indexOfKey(key);
		if (index >= 0)
		{
			return list.get(index).getValue();
		}

		return overflow.get(key);
	}

	@Override
	public final V remove(Object k)
	{
		checkMutable();

		final K key = (K) k;
		final int index = this.indexOfKey(key);
		if (index >= 0)
		{
			return removeAt(index);
		}
		else if (overflow.isEmpty())
		{
			return null;
		}
		else
		{
			// the key is not in the list, remove it from the backing map
			return overflow.remove(key);
		}
	}

	@SuppressWarnings("unchecked")
	public final Iterable<Entry<K, V>> iterable()
	{
		// Covers only the overflow entries, not the array entries.
		return overflow.isEmpty()
			? (Iterable<Entry<K, V>>) (Iterable) EmptyIterators.emptyIterable
			: overflow.entrySet();
	}

	/**
	 * Returns the number of entries in the list and in the {@link #overflow} map.
	 */
	@Override
	public final int size()
	{
		// Counts both the array entries and the overflow entries.
		return list.size() + overflow.size();
	}
}
