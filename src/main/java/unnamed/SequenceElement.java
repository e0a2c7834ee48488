/*
 * ASN.1 constructed element that writes its children under tag 49 (0x31, the universal SET tag).
 * encodedLength adds a fixed 3, or 4 when explicit, to each child's encodedLength(true). For
 * example, two children of 5 bytes each give 13, or 14 when explicit.
 */
package unnamed;

import java.io.IOException;

public final class SequenceElement extends Asn1Sequence {
    public SequenceElement() {
    }

    public SequenceElement(final SequenceSource seq) {
        super(seq);
    }

    public SequenceElement(final Asn1Element[] elements) {
        super(false, elements);
    }

    @Override
    public final int encodedLength(final boolean explicit) {
        int n = 3;
        if (explicit) {
            n = 4;
        }

        for (final Asn1Element asn1Element : this.elements) {
            n += asn1Element.toPrimitive().encodedLength(true);
        }
        return n;
    }

    @Override
    public final void encode(final Asn1OutputStream outputStream, final boolean explicit) throws IOException {
        outputStream.writeEncoded(explicit, 49, this.elements);
    }
}
