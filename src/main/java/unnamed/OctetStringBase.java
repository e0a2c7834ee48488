/*
 * Base for an ASN.1 string value backed by raw bytes. Equality and hashing use the byte contents,
 * and the text form treats each byte as a Latin-1 character. Encoding writes the bytes as
 * primitive contents under tag 27.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class OctetStringBase extends AbstractValue implements Asn1Encodable {
    public final byte[] value;

    public OctetStringBase(byte[] value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean asn1Equals(AbstractValue other) {
        // Compares byte contents, so two instances holding equal arrays are equal even when the
        // arrays are distinct objects; any object that is not an OctetStringBase gives false.
        return other instanceof OctetStringBase ? Arrays.equals(this.value, ((OctetStringBase)other).value) : false;
    }

    @Override
    public final String getString() {
        return CommonUtils.bytesToLatin1String(this.value);
    }

    @Override
    public final int hashCode() {
        return ByteUtils.arrayHashCode(this.value);
    }

    // Tag 27 is written with the raw bytes as contents.
    @Override
    public final void encode(Asn1OutputStream out, boolean isImplicit) throws IOException {
        out.writeEncoded(isImplicit, 27, this.value);
    }

    @Override
    public final int encodedLength(boolean isImplicit) {
        // The length depends only on the byte count and the implicit flag, not on the byte values.
        return Asn1OutputStream.encodedLengthOf(this.value.length, isImplicit);
    }

    @Override
    public final boolean isConstructed() {
        // Primitive encoding: the bytes are the contents, with no nested values.
        return false;
    }

    @Override
    public final String toString() {
        return this.getString();
    }
}
