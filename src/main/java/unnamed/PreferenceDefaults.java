/*
 * Defines six shared ValueValidator2 instances, one per value type. Each isValid accepts a value
 * only when it is an instance of that exact boxed type, and getValue returns that type's default.
 * Passing null to isValid throws from the Kotlin null check rather than returning false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.net.Uri;

public final class PreferenceDefaults {

    public static final ValueValidator2 BOOLEAN = new ValueValidator2() {
        @Override
        public final boolean isValid(Object value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Only a Boolean passes; the string "true" is rejected.
            return value instanceof Boolean;
        }

        @Override
        public final Object getValue() {
            return Boolean.FALSE;
        }
    };

    public static final ValueValidator2 LONG = new ValueValidator2() {
        @Override
        public final boolean isValid(Object value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // An Integer fails this check, so an autoboxed literal 5 is rejected and only 5L
            // passes.
            return value instanceof Long;
        }

        @Override
        public final Object getValue() {
            return 0L;
        }
    };

    public static final ValueValidator2 STRING = new ValueValidator2() {
        @Override
        public final boolean isValid(Object value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return value instanceof String;
        }

        @Override
        public final Object getValue() {
            return "";
        }
    };

    public static final ValueValidator2 DOUBLE = new ValueValidator2() {
        @Override
        public final boolean isValid(Object value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // A Float or Integer is rejected; only a boxed Double passes.
            return value instanceof Double;
        }

        @Override
        public final Object getValue() {
            return 0.0d;
        }
    };

    public static final ValueValidator2 URI = new ValueValidator2() {
        // Uri.EMPTY is read once, when this validator is created, and every getValue returns that
        // same object.
        public final Uri defaultValue = Uri.EMPTY;

        @Override
        public final boolean isValid(Object value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return value instanceof Uri;
        }

        @Override
        public final Object getValue() {
            return defaultValue;
        }
    };

    public static final ValueValidator2 INT_COLOR = new ValueValidator2() {
        @Override
        public final boolean isValid(Object value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Colours are checked only for being an Integer, so any int passes, including the
            // negative values that ARGB colours with full alpha produce.
            return value instanceof Integer;
        }

        @Override
        public final Object getValue() {
            // Opaque black (0xFF000000)
            return Color.BLACK;
        }
    };
}
