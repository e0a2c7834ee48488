/*
 * Small result type carrying a hasReference flag. It has shared Empty (false) and Present (true)
 * instances, plus variants holding a non-null string or a value of type T.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Reference2<T> {
    public final boolean hasReference;

    public Reference2(boolean hasReference) {
        this.hasReference = hasReference;
    }

    public static final class Empty extends Reference2<Object> {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(false);
        }
    }

    public static final class Present extends Reference2<Object> {
        public static final Present INSTANCE = new Present();

        public Present() {
            super(true);
        }
    }

    public static final class StringReference<T> extends Reference2<T> {

        public final String reference;

        /**
         * Unlike ValueReference, the flag comes first here and the string must be non-null.
         */
        public StringReference(boolean hasReference, String reference) {
            super(hasReference);
            Intrinsics.checkNotNullParameter(reference, "reference");
            this.reference = reference;
        }
    }

    public static final class ValueReference<T> extends Reference2<T> {
        public final T value;

        /**
         * The value may be null and is cast unchecked to T, so a wrong type shows up only where it
         * is read.
         */
        public ValueReference(Object value, boolean hasReference) {
            super(hasReference);
            this.value = (T) value;
        }
    }
}
