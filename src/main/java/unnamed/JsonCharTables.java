/*
 * Builds static lookup tables for reading and writing JSON text: uppercase hex digits as chars and
 * as bytes, the escape letter for each character below 128, the numeric value of each hex digit,
 * and the length of a UTF-8 sequence from its first byte. Every table is filled once in the static
 * block and indexed by character or byte code.
 */
package unnamed;

import java.util.Arrays;

public final class JsonCharTables {
    public static final char[] HEX_DIGITS;
    public static final int[] ESCAPES;
    public static final int[] HEX_VALUES;
    public static final byte[] HEX_BYTES;
    public static final int[] UTF8_SEQUENCE_LENGTHS;

    static {
        // HEX_BYTES below mirrors these sixteen uppercase digits one byte each, so a hex digit can
        // be written either as a char or as a byte.
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
        int length = HEX_DIGITS.length;
        HEX_BYTES = new byte[length];
        int letter = 0;
        for (int i = 0; i < length; ++i) {
            JsonCharTables.HEX_BYTES[i] = (byte)HEX_DIGITS[i];
        }
        // Control characters 0 to 31 are marked -1, the double quote (34) and backslash (92) are
        // marked 1, and every other byte stays 0.
        int[] quoteTable = new int[256];
        for (int i = 0; i < 32; ++i) {
            quoteTable[i] = -1;
        }
        quoteTable[34] = 1;
        quoteTable[92] = 1;
        int[] utf8Table = new int[256];
        System.arraycopy(quoteTable, 0, utf8Table, 0, 256);
        // For bytes 128 to 255 the top bits give the sequence length: 110xxxxx gives 2, 1110xxxx
        // gives 3, 11110xxx gives 4, and continuation and other bytes give -1. For example 0xC3 &
        // 0xE0 is 192, so 0xC3 maps to 2.
        for (int i = 128; i < 256; ++i) {
            utf8Table[i] = (i & 0xE0) == 192 ? 2 : ((i & 0xF0) == 224 ? 3 : ((i & 0xF8) == 240 ? 4 : -1));
        }
        UTF8_SEQUENCE_LENGTHS = utf8Table;
        // The name, comment and whitespace tables below are built but not kept.
        int[] nameTable = new int[256];
        Arrays.fill(nameTable, -1);
        for (int i = 33; i < 256; ++i) {
            if (Character.isJavaIdentifierPart((char)i)) {
                nameTable[i] = 0;
            }
        }
        nameTable[64] = 0;
        nameTable[35] = 0;
        nameTable[42] = 0;
        nameTable[45] = 0;
        nameTable[43] = 0;
        int[] nameTableCopy = new int[256];
        System.arraycopy(nameTable, 0, nameTableCopy, 0, 256);
        Arrays.fill(nameTableCopy, 128, 128, 0);
        int[] commentTable = new int[256];
        int[] sequenceLengths = UTF8_SEQUENCE_LENGTHS;
        System.arraycopy(sequenceLengths, 128, commentTable, 128, 128);
        Arrays.fill(commentTable, 0, 32, -1);
        commentTable[9] = 0;
        commentTable[10] = 10;
        commentTable[13] = 13;
        commentTable[42] = 42;
        int[] whitespaceTable = new int[256];
        System.arraycopy(sequenceLengths, 128, whitespaceTable, 128, 128);
        Arrays.fill(whitespaceTable, 0, 32, -1);
        whitespaceTable[32] = 1;
        whitespaceTable[9] = 1;
        whitespaceTable[10] = 10;
        whitespaceTable[13] = 13;
        whitespaceTable[47] = 47;
        whitespaceTable[35] = 35;
        // Control characters are marked -1 except those with a short escape, which map to their
        // letter: backspace to 'b', tab to 't', form feed to 'f', newline to 'n' and carriage
        // return to 'r'; the quote and backslash map to themselves.
        int[] escapes = new int[128];
        for (int i = 0; i < 32; ++i) {
            escapes[i] = -1;
        }
        escapes[34] = 34;
        escapes[92] = 92;
        escapes[8] = 98;
        escapes[9] = 116;
        escapes[12] = 102;
        escapes[10] = 110;
        escapes[13] = 114;
        ESCAPES = escapes;
        // Digits '0' to '9' (48 to 57) map to 0 to 9, letters 'a' to 'f' and 'A' to 'F' map to 10
        // to 15, and all else stays -1; for example 'C' is 65 + 2 and maps to 12, as does 'c' at
        // 97 + 2.
        HEX_VALUES = new int[128];
        Arrays.fill(HEX_VALUES, -1);
        for (int i = 0; i < 10; ++i) {
            JsonCharTables.HEX_VALUES[i + 48] = i;
        }
        while (letter < 6) {
            int[] values = HEX_VALUES;
            int value = letter + 10;
            values[letter + 97] = value;
            values[letter + 65] = value;
            ++letter;
        }
    }
}
