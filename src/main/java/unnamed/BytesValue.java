/*
 * Wraps a byte array as an encodable value. Equality compares contents against any BytesValue, the
 * hash comes from the same bytes, and the string form uses a Latin-1 conversion. Encoding writes
 * the bytes with tag number 18, and the size is computed from the array length.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesValue extends AbstractValue implements Asn1Encodable {
    /**
     * Assigned directly from the constructor argument, so changes to the caller's array show here.
     */
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean isEqualTo(AbstractValue o) {
        if (o instanceof BytesValue) {
            final BytesValue bytes = (BytesValue) o;
            return Arrays.equals(this.bytes, bytes.bytes);
        }
        return false;
    }

    @Override
    public final String getString() {
        return StringConversions.bytesToLatin1String(bytes);
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(bytes);
    }

    @Override
    public final void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 18, bytes);
    }

    @Override
    public final boolean isNull() {
        return false;
    }

    @Override
    public final int getSerializedSize(boolean withTag) {
        // Counts the same bytes and optional tag that writeTo emits, so both must change together.
        return Asn1OutputStream.encodedLengthSize(bytes.length, withTag);
    }

    @Override
    public final String toString() {
        return getString();
    }
}
