/*
 * Encodes bytes as digits from DigitTable, two output bytes per input byte, high nibble first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class HexEncoder {
    public static final DigitTable digitTable = new DigitTable();

    /**
     * Only the first length bytes are encoded, and a negative or zero length yields an empty
     * array. Any failure, such as length beyond bytes.length, is rethrown as EncodingException.
     */
    public static byte[] encode(int length, byte[] bytes) {
        ByteArrayOutputStream returnStream = new ByteArrayOutputStream();
        try {
            DigitTable digTable = digitTable;
            if (length >= 0) {
                byte[] hexBytes = new byte[72];
                int padding = 0;
                while (length > 0) {
                    // Works in chunks of at most 36 input bytes to fit the 72-byte buffer. Length
                    // 40 gives 72 and then 8 output bytes, 80 in all.
                    int chunkSize = Math.min(36, length);
                    int idxBytes = padding + chunkSize;
                    int idxHexBytes = 0;
                    while (padding < idxBytes) {
                        int b = bytes[padding] & 255;
                        int lowDigitIdx = idxHexBytes + 1;
                        byte[] digits = digTable.digits;
                        hexBytes[idxHexBytes] = digits[b >>> 4];
                        idxHexBytes = lowDigitIdx + 1;
                        hexBytes[lowDigitIdx] = digits[b & 15];
                        padding++;
                    }
                    returnStream.write(hexBytes, 0, idxHexBytes + 0);
                    length -= chunkSize;
                    padding = idxBytes;
                }
            }
        } catch (Exception e) {
            throw new EncodingException("exception encoding Hex string: " + e.getMessage(), e);
        }
        return returnStream.toByteArray();
    }
}
