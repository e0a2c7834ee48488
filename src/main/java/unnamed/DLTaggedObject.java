/*
 * Encodes a tagged ASN.1 object. l writes the identifier octets when withTag is set, then, for
 * constructed form, passes the base object's n(true) to out.g, then the base encoding. n computes
 * the same byte count without writing. Both reach the base object through d.e().r() and take the
 * form from t(). u wraps a primitive in a DLSequence.
 */
package unnamed;

import java.io.IOException;

public final class DLTaggedObject extends ASN1TaggedObject {
        public DLTaggedObject(final boolean isConstructed, final int tagNumber, final ASN1Primitive baseObject) {
            super(isConstructed, tagNumber, baseObject);
        }

        @Override
        public final void l(final ASN1OutputStream out, final boolean withTag) throws IOException {
            final ASN1Primitive object = d.e().r();
            final boolean constructed = this.t();
            if (withTag) {
                int b = this.b;
                if (constructed || object.m()) {
                    // 0x20 is the ASN.1 constructed bit of the identifier octet. It is set when
                    // this tag is constructed or the base reports m(), the same test that m()
                    // returns.
                    b |= 0x20;
                }
                out.k(b, this.c);
            }
            if (constructed) {
                out.g(object.n(true));
            }
            object.l(out.b(), constructed);
        }

        @Override
        public final int n(final boolean withTag) {
            final ASN1Primitive object = d.e().r();
            final boolean constructed = this.t();
            int n = object.n(constructed);
            if (constructed) {
                // The constructed form also counts the extra octets given by ASN1OutputStream.c
                // for the inner length n.
                n += ASN1OutputStream.c(n);
            }
            if (withTag) {
                int tagNumber = this.c;
                // tag numbers from 31 up take one extra octet per 7 bits
                int tagLength = 1;
                // Example: tag 30 needs 1 octet and tag 31 needs 2 (31>>>7 is 0). Tag 200 starts
                // at 2, 200>>>7 is 1 so it becomes 3, then 0 stops the loop, for 3 octets in
                // total.
                if (tagNumber >= 31) {
                    tagLength = 2;
                    while ((tagNumber >>>= 7) != 0) {
                        tagLength++;
                    }
                }
                return n + tagLength;
            }
            return n;
        }

        public DLTaggedObject(final int explicitness, final int tagClass, final int tagNumber, final ASN1Encodable baseObject) {
            super(explicitness, tagClass, tagNumber, baseObject);
        }

        @Override
        public final ASN1Sequence u(final ASN1Primitive primitive) {
            return new DLSequence(primitive);
        }

        @Override
        public final ASN1Primitive r() {
            return this;
        }

        @Override
        public final boolean m() {
            return this.t() || d.e().r().m();
        }
    }
