/*
 * Encodes bytes, digit strings and text into base-900 code words carried as chars in a
 * StringBuilder. The static block builds a reverse lookup from character code to table index for
 * each of the two 30-entry text tables. encodeText uses these lookups and returns its final
 * sub-mode so a caller can continue from it. encodeBytes and encodeDigits work without the tables,
 * using plain base conversion.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Base900Codec {
    /**
     * Index is the text code value and the entry is the character code; zero entries have no
     * character and are skipped when the reverse table is built.
     */
    public static final byte[] encodePrimary = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};
    public static final byte[] encodeSecondary = {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};
    /**
     * Indexed by character code, so every lookup needs a code below 128; a code with no entry
     * holds -1.
     */
    public static final byte[] primaryReverse = new byte[128];
    public static final byte[] secondaryReverse = new byte[128];
    public static final Charset latin1 = StandardCharsets.ISO_8859_1;

    static {
        Arrays.fill(primaryReverse, (byte) -1);
        int secondaryIndex = 0;
        int primaryIndex = 0;
        while (true) {
            byte[] table = encodePrimary;
            if (primaryIndex >= table.length) {
                break;
            }
            byte value = table[primaryIndex];
            // Only positive codes are registered, so the zero slots in the table never overwrite
            // reverse entries.
            if (value > 0) {
                primaryReverse[value] = (byte) primaryIndex;
            }
            primaryIndex++;
        }
        Arrays.fill(secondaryReverse, (byte) -1);
        while (true) {
            byte[] table = encodeSecondary;
            if (secondaryIndex < table.length) {
                byte value = table[secondaryIndex];
                if (value > 0) {
                    secondaryReverse[value] = (byte) secondaryIndex;
                }
                secondaryIndex++;
            } else {
                break;
            }
        }
    }

    // Every six bytes become five base-900 code words; the remaining bytes are written one by one.
    public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder sb) {
        // The first char appended depends on count: one byte with startMode 0 gets 913, a count
        // that is a multiple of six gets 924, and any other count gets 901; for example, count 7
        // gets 901.
        if (count == 1 && startMode == 0) {
            sb.append((char) 913);
        } else if (count % 6 == 0) {
            sb.append((char) 924);
        } else {
            sb.append((char) 901);
        }
        int index;
        // Six bytes make a 48-bit value, and 900^5 is larger than 2^48, so five base-900 digits
        // always hold it; for example, 7 bytes give one group of five code words plus one raw
        // byte.
        if (count >= 6) {
            char[] chars = new char[5];
            for (index = 0; count - index >= 6; index += 6) {
                long value = 0;
                for (int k = 0; k < 6; k++) {
                    // Masking with 0xff treats each byte as unsigned, so negative bytes add 0 to
                    // 255 rather than a negative value.
                    value = (value << 8) + (bytes[index + k] & 0xff);
                }
                for (int k = 0; k < 5; k++) {
                    chars[k] = (char) (value % 900);
                    value /= 900;
                }
                // Digits were found least significant first, so they are appended in reverse to
                // put the most significant digit first.
                for (int k = 4; k >= 0; k--) {
                    sb.append(chars[k]);
                }
            }
        } else {
            index = 0;
        }
        while (index < count) {
            sb.append((char) (bytes[index] & 0xff));
            index++;
        }
    }

    /**
     * Works in chunks of at most 44 digits; each chunk is read as a decimal number and written as
     * base-900 digits, most significant first.
     */
    public static void encodeDigits(StringBuilder sb, int start, int count, String digits) {
        StringBuilder chunk = new StringBuilder((count / 3) + 1);
        BigInteger base = BigInteger.valueOf(900);
        BigInteger zero = BigInteger.valueOf(0);
        int offset = 0;
        while (offset < count) {
            chunk.setLength(0);
            int min = Math.min(44, count - offset);
            // The leading "1" keeps leading zeros; for example, "000" becomes 1000, which gives
            // the digits 1 and 100.
            BigInteger bigInteger = new BigInteger("1" + digits.substring(start + offset, start + offset + min));
            // A do-while runs at least once, so a chunk always yields at least one code word.
            do {
                chunk.append((char) bigInteger.mod(base).intValue());
                bigInteger = bigInteger.divide(base);
            } while (!bigInteger.equals(zero));
            int length = chunk.length();
            while (--length >= 0) {
                sb.append(chunk.charAt(length));
            }
            offset += min;
        }
    }

    // A mode switch re-reads the same character in the new sub-mode; returns the sub-mode in effect at the end.
    public static int encodeText(CharSequence text, int start, int count, StringBuilder sb, int subMode) {
        StringBuilder codes = new StringBuilder(count);
        int index = 0;
        while (true) {
            byte[] secondary = secondaryReverse;
            byte[] primary = primaryReverse;
            int ch = text.charAt(start + index);
            // Sub-mode 0 writes letters and space directly; a lowercase letter or a primary-table
            // character switches sub-mode and leaves index unchanged.
            if (subMode == 0) {
                if (isUpperOrSpace((char) ch)) {
                    if (ch == 32) {
                        codes.append((char) 26);
                    } else {
                        codes.append((char) (ch - 65));
                    }
                } else if (isLowerOrSpace((char) ch)) {
                    codes.append((char) 27);
                    subMode = 1;
                    continue;
                } else if (primary[ch] != -1) {
                    codes.append((char) 28);
                    subMode = 2;
                    continue;
                } else {
                    // A character in neither table is written as 29 followed by its secondary
                    // index, with no change of sub-mode.
                    codes.append((char) 29);
                    codes.append((char) secondary[ch]);
                }
            } else if (subMode != 1) {
                if (subMode != 2) {
                    // In sub-mode 3, a character missing from the secondary table emits 29 and
                    // falls back to sub-mode 0, where the same character is tried again.
                    byte b = secondary[ch];
                    if (b == -1) {
                        codes.append((char) 29);
                        subMode = 0;
                        continue;
                    }
                    codes.append((char) b);
                } else if (primary[ch] != -1) {
                    codes.append((char) primary[ch]);
                } else if (isUpperOrSpace((char) ch)) {
                    codes.append((char) 28);
                    subMode = 0;
                    continue;
                } else if (isLowerOrSpace((char) ch)) {
                    codes.append((char) 27);
                    subMode = 1;
                    continue;
                } else if (start + index + 1 < count && secondary[text.charAt(start + index + 1)] != -1) {
                    codes.append((char) 25);
                    subMode = 3;
                    continue;
                } else {
                    codes.append((char) 29);
                    codes.append((char) secondary[ch]);
                }
            } else if (isLowerOrSpace((char) ch)) {
                if (ch == 32) {
                    codes.append((char) 26);
                } else {
                    codes.append((char) (ch - 97));
                }
            } else if (isUpperOrSpace((char) ch)) {
                // In sub-mode 1, an uppercase letter is written as 27 followed by the letter, and
                // the sub-mode stays lowercase.
                codes.append((char) 27);
                codes.append((char) (ch - 65));
            } else if (primary[ch] != -1) {
                codes.append((char) 28);
                subMode = 2;
                continue;
            } else {
                codes.append((char) 29);
                codes.append((char) secondary[ch]);
            }
            // Only this path advances index; each continue above re-reads the same character in
            // the new sub-mode, and the loop ends once count characters have been consumed.
            if (++index >= count) {
                break;
            }
        }
        int length = codes.length();
        char c = 0;
        // Packs pairs as first*30 + second; for example, codes 1, 2, 3 give 32 and then 3*30+29 =
        // 119.
        for (int i = 0; i < length; i++) {
            if (i % 2 != 0) {
                c = (char) ((c * 30) + codes.charAt(i));
                sb.append(c);
            } else {
                c = codes.charAt(i);
            }
        }
        // An odd code count is padded with 29 as the second half of the last pair.
        if (length % 2 != 0) {
            sb.append((char) ((c * 30) + 29));
        }
        return subMode;
    }

    public static boolean isLowerOrSpace(char c) {
        return c == ' ' || (c >= 'a' && c <= 'z');
    }

    public static boolean isUpperOrSpace(char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }
}
