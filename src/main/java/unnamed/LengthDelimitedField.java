/*
 * Writes one value taken from defaults, either in its own definite form or, when packed, in
 * indefinite-length form. The indefinite form uses the constructed tag bit, a 0x80 length octet,
 * the contents and then two zero end-of-contents octets. computeSize follows the same two paths,
 * so the size it reports matches the bytes write emits.
 */
package unnamed;

import java.io.IOException;

public final class LengthDelimitedField extends FieldBase {
    @Override
    public boolean isConstructed() {
        // Packing always makes the field constructed. Otherwise the answer comes from the value.
        return isPacked() || defaults.get().isConstructed();
    }

    @Override
    public FieldWriter createWriter(AbstractValue value) {
        return new LengthDelimitedWriter(value);
    }

    @Override
    public void write(Asn1OutputStream out, boolean writeTag) throws IOException {
        AbstractValue value = defaults.get();

        boolean packed = isPacked();

        if (writeTag) {
            // Setting bit 0x20 of the tag marks the encoding as constructed. A packed field always
            // needs this, because indefinite length is allowed only for constructed encodings.
            out.writeTag(packed || value.isConstructed() ? tag | 0x20 : tag, number);
        }

        if (packed) {
            // A length octet of 0x80 means indefinite length. The two zero bytes after the
            // contents terminate it.
            out.writeByte(0x80);
            value.write(out, true);
            out.writeByte(0);
            out.writeByte(0);
        } else {
            value.write(out, false);
        }
    }

    public LengthDelimitedField(int tag, int number, int kind, Options options) {
        super(tag, number, kind, options);
    }

    @Override
    public int computeSize(boolean writeTag) {
        AbstractValue value = defaults.get();

        boolean packed = isPacked();

        int use;

        int size = value.computeSize(packed);

        if (packed) {
            // The 3 extra bytes are the 0x80 length octet and the two zero end-of-contents octets.
            size += 3;
        }

        if (writeTag) {
            int number = this.number;

            // Tag numbers below 31 fit in a single identifier octet. Larger numbers need a leading
            // octet plus one octet per 7-bit group. For example, 31 gives 2 bytes, and 200 shifts
            // once to 1 and then to 0, giving k = 3.
            if (number < 31) {
                use = 1;
            } else {
                int k = 2;

                while ((number >>>= 7) != 0) {
                    k++;
                }

                use = k;
            }
        } else use = 0;

        return size + use;
    }
}
