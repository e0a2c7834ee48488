/*
 * Field holding a MessageLite in inherited field b, plus map-entry wrappers that expose that
 * message instead of the LazyField itself. getLazyValue returns b after checking it under the
 * instance lock, and equals, hashCode and toString all delegate to that value. LazyFieldIterator
 * wraps an entry iterator and replaces each entry whose value is a LazyField with a
 * LazyFieldEntry. The LazyFieldEntry's getValue yields the message, and its setValue stores a new
 * MessageLite into the field.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class LazyField extends xf4 {
    public final MessageLite getLazyValue() {
        if (b == null) {
            synchronized (this) {
                if (b == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        b = null;
                    } catch (IOException e) {
                    }
                }
            }
        }
        return b;
    }

    @Override
    public final boolean equals(Object paramObject) {
        // Delegates to the held message, so hashCode below must delegate the same way to keep the
        // equals and hashCode contract.
        return getLazyValue().equals(paramObject);
    }

    @Override
    public final int hashCode() {
        return getLazyValue().hashCode();
    }

    @Override
    public final String toString() {
        return getLazyValue().toString();
    }

    public static final class LazyFieldIterator<K> implements Iterator {
        public final Iterator<Map.Entry<K, Object>> iterator;

        public LazyFieldIterator(final Iterator<Map.Entry<K, Object>> iterator) {
            super();
            this.iterator = iterator;
        }

        @Override
        public final Object next() {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Entries with any other value pass through unchanged; only LazyField values are
            // wrapped.
            if (entry.getValue() instanceof LazyField) {
                return new LazyFieldEntry(entry);
            }
            return entry;
        }

        @Override
        public final boolean hasNext()
        {
            return iterator.hasNext();
        }

        @Override
        public final void remove()
        {
            // Removal goes to the wrapped iterator, so it removes the entry from the underlying
            // collection.
            iterator.remove();
        }
    }

    public static final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        public final Map.Entry<K, LazyField> entry;

        public LazyFieldEntry(final Map.Entry<K, LazyField> entry)
        {
            super();
            this.entry = entry;
        }

        @Override
        public final K getKey()
        {
            return entry.getKey();
        }

        @Override
        public final Object getValue()
        {
            LazyField lazyField = (LazyField) entry.getValue();
            // A null LazyField value yields null instead of throwing.
            if (lazyField == null) {
                return null;
            }
            return lazyField.getLazyValue();
        }

        @Override
        public final Object setValue(Object value)
        {
            if (value instanceof MessageLite) {
                LazyField lazyField = entry.getValue();
                MessageLite messageLite = (MessageLite) value;
                // The message held before the swap is returned, as Map.Entry.setValue requires,
                // and field a is set to true together with the new value.
                MessageLite setValue = lazyField.b;
                lazyField.b = messageLite;
                lazyField.a = true;
                return setValue;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }
}
