/*
 * ASN.1 value backed by a raw byte array. Equality compares the contents of any BytesValue2, and
 * text comes from CommonUtils.bytesToLatin1String. Encoding writes the bytes as a primitive
 * element with tag 20, and Asn1OutputStream.lengthOf gives its length.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesValue2 extends AbstractValue implements Asn1Encodable {

    public final byte[] bytes;

    public BytesValue2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean asn1Equals(AbstractValue abstractValue) {
        // Any subclass passes this check, so two different subclasses holding equal bytes compare
        // equal.
        if (!(abstractValue instanceof BytesValue2)) {
            return false;
        }

        byte[] octets = ((BytesValue2) abstractValue).bytes;

        return Arrays.equals(bytes, octets);
    }

    @Override
    public final String getString() {
        return CommonUtils.bytesToLatin1String(bytes);
    }

    @Override
    public final int hashCode() {
        return ByteUtils.hash(bytes);
    }

    @Override
    public final void encodeTo(Asn1OutputStream outStream, boolean withTag) throws IOException {
        outStream.writeEncoded(withTag, 20, bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1OutputStream.lengthOf(bytes.length, withTag);
    }

    @Override
    public final String toString() {
        return getString();
    }
}
