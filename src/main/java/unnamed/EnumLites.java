/*
 * Holds contracts for enums that expose an int number and for looking them up by number, plus a
 * shared zero-length byte array.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EnumLites {

    public interface NumberedEnum {
        int getNumber();
    }

    public interface NumberedEnumLookup<T extends NumberedEnum> {
        T findValueByNumber(int number);
    }

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
    }
}
