/*
 * Builds a byte value from a string by writing its chars through CommonUtils.writeUtf8 into an
 * in-memory stream. The second constructor wraps an existing byte array as given.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class CharBytes extends BytesValue3 {

    public CharBytes(String str) {
        super(encodeToBytes(str));
    }

    private static byte[] encodeToBytes(String str) {
        char[] charValue = str.toCharArray();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            CommonUtils.writeUtf8(charValue, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked exception, so the constructor needs
            // no throws clause.
            throw new IllegalStateException("cannot encode string to byte array!");
        }
    }

    public CharBytes(byte[] bytes) {
        super(bytes);
    }
}
