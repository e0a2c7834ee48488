/*
 * ASN.1 object of exactly two elements, an algorithm descriptor followed by a parameters value. It
 * is read from a sequence and written back as a DER sequence in the same order.
 */
package unnamed;

import java.util.Enumeration;

public final class TwoElementSequence extends Asn1Object {
    public final AlgorithmDescriptor algorithm;
    public final Asn1Value parameters;

    public TwoElementSequence(Asn1Sequence obj) {
        if (obj.size() == 2) {
            Enumeration e = obj.getObjects();
            Object nextElement = e.nextElement();
            // An element that is already a descriptor is used as is, anything else non-null is
            // wrapped through Asn1Sequence, and null stays null.
            this.algorithm = nextElement instanceof AlgorithmDescriptor ? (AlgorithmDescriptor) nextElement : nextElement != null ? new AlgorithmDescriptor(Asn1Sequence.getInstance(nextElement)) : null;
            this.parameters = Asn1Value.getInstance(e.nextElement());
            return;
        }
        // Any other size, such as 1 or 3, is rejected with the size in the message.
        throw new IllegalArgumentException("Bad sequence size: " + obj.size());
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        Asn1Vector v = new Asn1Vector(2);
        v.add(this.algorithm);
        v.add(this.parameters);
        return new DerSequence(v);
    }
}
