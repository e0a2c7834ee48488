/*
 * Tracks one level of JSON nesting: root (type 0), array (1) or object (2), linked to its parent.
 * In an object, checkField records a field name and rejects duplicates when a qm2 is attached, and
 * advance then counts the value. The two methods return status codes, and toString renders the
 * level as a path segment.
 */
package unnamed;

import java.util.HashSet;

public final class JsonScope {
    public int type;
    public final JsonScope parent;
    public String key;
    public int index;
    public boolean expectingValue;
    public JsonScope child;
    public final qm2 uniqueKeys;

    public JsonScope(int i, JsonScope jsonScope, qm2 sessionHolder) {
        type = i;
        parent = jsonScope;
        uniqueKeys = sessionHolder;
        // index starts at -1, so the first advance makes it 0 and returns the first-element code.
        index = -1;
    }

    public final int checkField(String fieldName) {
        try {
            // A name is accepted only inside an object, and only after the previous name has got
            // its value. Otherwise 4 is returned and nothing changes.
            if (type != 2 || expectingValue) {
                return 4;
            }
            expectingValue = true;
            key = fieldName;
            qm2 sessionHolder = uniqueKeys;
            if (sessionHolder != null) {
                boolean z = false;
                // The first two names go in b and c. A HashSet is created only for a third
                // distinct name and is seeded with both. Example: names a, b, c, a build the set
                // {a, b, c}, and adding a again returns false, so it counts as a duplicate.
                if (sessionHolder.b == null) {
                    sessionHolder.b = fieldName;
                } else if (fieldName.equals(sessionHolder.b)) {
                    z = true;
                } else {
                    String str = sessionHolder.c;
                    if (str == null) {
                        sessionHolder.c = fieldName;
                    } else if (fieldName.equals(str)) {
                        z = true;
                    } else {
                        if (sessionHolder.d == null) {
                            HashSet hashSet = new HashSet(16);
                            sessionHolder.d = hashSet;
                            hashSet.add(sessionHolder.b);
                            sessionHolder.d.add(sessionHolder.c);
                        }
                        if (!sessionHolder.d.add(fieldName)) {
                            z = true;
                        }
                    }
                }
                if (z) {
                    String message = Preconditions2.format("Duplicate field '", fieldName, "'");
                    Object obj = sessionHolder.a;
                    if (obj instanceof a74) {
                        a74 source = (a74) obj;
                    }
                    // key and expectingValue are already updated when this is thrown.
                    throw new z64(message);
                }
            }
            // Returns 0 for the object's first field (index still -1) and 1 for later fields.
            if (index < 0) {
                return 0;
            } else {
                return 1;
            }
        } catch (Throwable thrown) {
            // Everything is rethrown unchanged, so callers see z64 or the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    public final int advance() {
        if (type == 2) {
            // Without a pending name, an object returns 5. Otherwise it clears the flag, counts
            // the value and returns 2.
            if (!expectingValue) {
                return 5;
            }
            expectingValue = false;
            ++index;
            return 2;
        } else if (type == 1) {
            int i = index;
            index = i + 1;
            // Arrays return 0 for the first element and 1 for each later element.
            return i >= 0 ? 1 : 0;
        } else {
            ++index;
            // Root returns 0 for its first value and 3 for every later value.
            return index != 0 ? 3 : 0;
        }
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder(64);
        switch (type) {
            default:
                s.append("/");
                break;
            case 1:
                s.append('[');
                // An index of -1 (no element yet) prints as [0].
                s.append(index < 0 ? 0 : index);
                s.append(']');
                break;
            case 2:
                s.append('{');
                if (key != null) {
                    s.append('\"');
                    s.append(key);
                    s.append('\"');
                } else {
                    s.append('?');
                }
                s.append('}');
        }
        return s.toString();
    }

    public final String typeName() {
        switch (type) {
            case 0:
                return "root";
            case 1:
                return "Array";
            case 2:
                return "Object";
            default:
                return "?";
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
