/*
 * Provides helpers for repeating text and left-padding strings. RepeatedValue pairs a value with a
 * repeat count that starts at 1, and its toString returns the value's text repeated count times,
 * choosing a fill method by text length. repeatChar builds a run of one character. padStart
 * prefixes a string with padChar up to a target length, and padZeroLong uses it to zero-pad a
 * long's decimal form.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class StringPadUtils {

    public static final class RepeatedValue {

        public final Object value;
        /**
         * Mutable and starts at 1; both toString and equals depend on it.
         */
        public int count;

        public RepeatedValue(Object value) {
            this.value = value;
            this.count = 1;
        }

        // Text of the value repeated count times
        @NonNull
        @Override
        public final String toString() {
            String str = this.value.toString();
            int count = this.count;
            // A value whose toString returns null yields null.
            if (str == null) {
                str = null;
            } else if (count <= 0) {
                str = " ";
            } else {
                int length = str.length();
                // A count of 1, or empty text, returns the text unchanged.
                if (count != 1 && length != 0) {
                    // One-character text with a count up to 8192 goes to repeatChar; a larger
                    // count reaches the length checks below, which also send one character to
                    // repeatChar.
                    if (length == 1 && count <= 8192) {
                        str = repeatChar(str.charAt(0), count);
                    } else {
                        int totalLength = length * count;
                        if (length != 1) {
                            if (length != 2) {
                                StringBuilder builder = new StringBuilder(totalLength);
                                for (int i = 0; i < count; i++) {
                                    builder.append(str);
                                }
                                str = builder.toString();
                            } else {
                                // Two-character text is filled in pairs from the end: for ab with
                                // count 3, indices 4, 2 and 0 get a and 5, 3 and 1 get b, giving
                                // ababab.
                                char first = str.charAt(0);
                                char second = str.charAt(1);
                                char[] dest = new char[totalLength];
                                for (int i = count * 2 - 2; i >= 0; i--, i--) {
                                    dest[i] = first;
                                    dest[i + 1] = second;
                                }
                                str = new String(dest);
                            }
                        } else {
                            str = repeatChar(str.charAt(0), count);
                        }
                    }
                }
            }
            return str;
        }

        /**
         * Compares by reference, so an equal but distinct String is not found.
         */
        public static boolean containsIdentity(RepeatedValue[] array, String value) {
            for (final RepeatedValue item : array) {
                if (item.value == value) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final boolean equals(Object other) {
            // Values of different classes are never equal, even when their text matches.
            if (!(other instanceof RepeatedValue)) {
                return false;
            }

            RepeatedValue otherValue = (RepeatedValue) other;
            if (this.value.getClass() != otherValue.value.getClass()) {
                return false;
            }

            if (this.count != otherValue.count) {
                return false;
            }

            // StringBuilder values compare by text, Number values by equals, and anything else
            // only by reference, so two equal but distinct Strings are not equal.
            if (this.value instanceof StringBuilder) {
                return this.value.toString().equals(otherValue.value.toString());
            } else if (this.value instanceof Number) {
                return this.value.equals(otherValue.value);
            } else {
                return this.value == otherValue.value;
            }
        }

        @Override
        public final int hashCode() {
            // The count is not part of the hash, so values differing only in count share a hash; a
            // StringBuilder hashes its text to match equals.
            if (this.value instanceof StringBuilder) {
                return this.value.toString().hashCode();
            }
            return this.value.hashCode();
        }
    }

    /**
     * For example, x with count 3 gives xxx; a count of zero or less gives a single space.
     */
    public static String repeatChar(final char value, final int count) {
        if (count <= 0) {
            return " ";
        }

        final char[] dest = new char[count];
        for (int i = count - 1; i >= 0; i--) {
            dest[i] = value;
        }

        return new String(dest);
    }

    // Left-pads str with padChar up to maxLength characters
    public static String padStart(String str, int maxLength, char padChar) {
        if (str == null) {
            return null;
        }

        // For example, 7 with maxLength 3 leaves 2, and the last branch gives 007.
        int remainingLength = maxLength - str.length();
        if (remainingLength <= 0) {
            return str;
        }
        // The pad here is always one character, so the checks below all fall through to the loop
        // that fills stringLength copies of it.
        if (remainingLength > 8192) {
            CharSequence pad = String.valueOf(padChar);
            if (TextUtils.isEmpty(pad)) {
                pad = " ";
            }

            String sourceString = pad.toString();
            int sourceLength = sourceString.length();
            int stringLength = maxLength - str.length();
            if (stringLength > 0) {
                if (sourceLength == 1 && stringLength <= 8192) {
                    str = padStart(str, maxLength, sourceString.charAt(0));
                } else if (stringLength == sourceLength) {
                    str = sourceString.concat(str);
                } else if (stringLength < sourceLength) {
                    str = sourceString.substring(0, stringLength).concat(str);
                } else {
                    char[] raw = new char[stringLength];
                    char[] padChars = sourceString.toCharArray();

                    for (int i = 0; i < stringLength; i++) {
                        // i % sourceLength cycles through the pad text, so with a one-character
                        // pad every slot gets padChar.
                        raw[i] = padChars[i % sourceLength];
                    }

                    str = new String(raw).concat(str);
                }
            }

            return str;
        } else {
            return repeatChar(padChar, remainingLength).concat(str);
        }
    }

    public static String padZeroLong(int length, long value) {
        // For example, length 4 and value 42 give 0042; for a negative value the zeros go before
        // the minus sign, so -5 with length 3 gives 0-5.
        return padStart(Long.toString(value), length, '0');
    }

}
