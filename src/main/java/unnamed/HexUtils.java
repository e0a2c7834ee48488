/*
 * Converts between bytes and lowercase hex using tables built once at class load. hexToBytes
 * decodes pairs of characters through HEX_VALUES. appendHexByte and appendHexLong write digits
 * through HEX_CHARS into a char array the caller supplies.
 */
package unnamed;

import java.util.Arrays;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class HexUtils {
    public static final char[] HEX_CHARS;
    public static final byte[] HEX_VALUES;
    public static final boolean[] IS_HEX_CHAR;

    static {
        // First half holds the high digit of each byte, second half the low digit.
        char[] chars = new char[512];
        for (int i = 0; i < 256; i++) {
            chars[i] = "0123456789abcdef".charAt(i >>> 4);
            chars[i | 256] = "0123456789abcdef".charAt(i & 15);
        }
        HEX_CHARS = chars;
        // Indexed by character code below 128. Only '0'-'9' and 'a'-'f' map to 0-15, so uppercase
        // digits stay -1 and are rejected.
        byte[] values = new byte[128];
        Arrays.fill(values, (byte) -1);
        for (int i = 0; i < 16; i++) {
            values["0123456789abcdef".charAt(i)] = (byte) i;
        }
        HEX_VALUES = values;
        // True only for codes 48-57 and 97-102, the same lowercase set HEX_VALUES accepts.
        boolean[] isHex = new boolean[65535];
        for (int i = 0; i < 65535; i++) {
            isHex[i] = (48 <= i && i <= 57) || (97 <= i && i <= 102);
        }
        IS_HEX_CHAR = isHex;
    }

    /**
     * Decodes characters 0 to length-1 in pairs into length / 2 bytes; for "1f", high 1 and low 15
     * give 31. The high digit is checked first, so for "zz" the error names the first z.
     */
    public static byte[] hexToBytes(CharSequence charSequence, int length) {
        byte[] result = new byte[(length / 2)];
        for (int index = 0; index < length; index += 2) {
            int outIndex = index / 2;
            char high = charSequence.charAt(index);
            char low = charSequence.charAt(index + 1);
            if (high < 128) {
                byte[] values = HEX_VALUES;
                byte highValue = values[high];
                if (highValue != -1) {
                    if (low < 128) {
                        byte lowValue = values[low];
                        if (lowValue != -1) {
                            result[outIndex] = (byte) (lowValue | (highValue << 4));
                            continue;
                        }
                    }
                    throw new IllegalArgumentException("invalid character " + low);
                }
            }
            throw new IllegalArgumentException("invalid character " + high);
        }
        return result;
    }

    public static void appendHexByte(byte b, char[] chars, int offset) {
        int value = b & 255;
        char[] hexChars = HEX_CHARS;
        chars[offset] = hexChars[value];
        // The low digit sits at value + 256; for byte 0x3c, value 60 writes chars[60] = '3' and
        // chars[316] = 'c'.
        chars[offset + 1] = hexChars[value | 256];
    }

    public static void appendHexLong(long value, char[] chars, int offset) {
        // Writes 16 characters starting at offset, most significant byte first, so value 1 gives
        // fifteen zeros and then 1.
        appendHexByte((byte) ((value >> 56) & 255), chars, offset);
        appendHexByte((byte) ((value >> 48) & 255), chars, offset + 2);
        appendHexByte((byte) ((value >> 40) & 255), chars, offset + 4);
        appendHexByte((byte) ((value >> 32) & 255), chars, offset + 6);
        appendHexByte((byte) ((value >> 24) & 255), chars, offset + 8);
        appendHexByte((byte) ((value >> 16) & 255), chars, offset + 10);
        appendHexByte((byte) ((value >> 8) & 255), chars, offset + 12);
        appendHexByte((byte) (value & 255), chars, offset + 14);
    }
}
