/*
 * Static argument checks and null-tolerant equality; each check throws at once, with the given
 * text in its message.
 */
package unnamed;

public final class Checks {
    public static final IdentityFunction IDENTITY = new IdentityFunction();

    public static final class IdentityFunction implements Mapper<Object, Object> {
    }

    public static boolean areEqual(Object obj, Object obj2) {
        // The reference test also covers two nulls; equals runs only on a non-null first argument,
        // so areEqual(null, x) is false for any non-null x.
        return (obj == obj2) || (obj != null && obj.equals(obj2));
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Zero is rejected: checkPositiveInt(0, "count") throws with the message "count > 0 required
     * but it was 0".
     */
    public static void checkPositiveInt(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }

    public static void checkPositiveLong(long j, String str) {
        if (j <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + j);
        }
    }
}
