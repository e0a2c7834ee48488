/*
 * Encodes an array of elements as a constructed value with tag 49: it writes the tag, then the
 * total content length, then each element's packed encoding with its own tag. The content length
 * is the sum of every element's packed encodedLength(true). computeSize, encodedLength and encode
 * share that length through cachedSize.
 */
package unnamed;

import java.io.IOException;

public final class MessageArrayField
extends ArrayFieldBase {
    /**
     * -1 means the size has not been computed. Nothing here resets it once set, so later changes
     * to the elements would not change the reported size.
     */
    public int cachedSize = -1;

    public MessageArrayField() {
    }

    public MessageArrayField(ElementSource omitNulls) {
        super(omitNulls);
    }

    public MessageArrayField(Element[] elements) {
        super(elements);
    }

    public MessageArrayField(Element[] elements, int unused) {
        // The int argument is ignored, and this overload passes true with the elements to the
        // superclass.
        super(true, elements);
    }

    // Sums and caches the encoded lengths of all elements.
    public final int computeSize() {
        int n = this.cachedSize;
        if (n >= 0) return this.cachedSize;
        n = 0;
        Element[] elements = this.elements;
        int count = elements.length;
        int index = 0;
        while (true) {
            if (index < count) {
                Element element = elements[index];
                // Each element contributes its packed length including its own tag. For example,
                // elements of 3 and 5 bytes give a content size of 8.
                n += element.getEncodable().toPacked().encodedLength(true);
                ++index;
                continue;
            }
            this.cachedSize = n;
            return this.cachedSize;
        }
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Calls computeSize, so the first length query fills the cache.
        return Asn1OutputStream.lengthOf(this.computeSize(), withTag);
    }

    @Override
    public final AbstractValue toPacked() {
        AbstractValue abstractValue;
        // When already packed, this instance serves as its own packed form; otherwise the
        // superclass conversion applies.
        if (this.packed) {
            abstractValue = this;
            return abstractValue;
        }
        abstractValue = super.toPacked();
        return abstractValue;
    }

    @Override
    public final AbstractValue toUnpacked() {
        return this;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        asn1OutputStream.writeTag(49, withTag);
        WriteBuffer writeBuffer = asn1OutputStream.getBuffer();
        Element[] elements = this.elements;
        int n = elements.length;
        int cachedSize = this.cachedSize;
        int index = 0;
        // Small sets without a cached size are packed once and the packed forms are reused for writing.
        if (cachedSize < 0 && n <= 16) {
            AbstractValue[] packedValues = new AbstractValue[n];
            int total = 0;
            for (int i = 0; i < n; i++) {
                total += (packedValues[i] = elements[i].getEncodable().toPacked()).encodedLength(true);
            }
            // The total found while packing fills the cache, so later computeSize calls return it
            // without packing the elements again.
            this.cachedSize = total;
            asn1OutputStream.writeLength(total);
            for (; index < n; index++) {
                packedValues[index].encode(writeBuffer, true);
            }
        } else {
            // This path runs for more than 16 elements or when the size is already cached. Each
            // element is packed again while writing, after computeSize supplies the length.
            asn1OutputStream.writeLength(this.computeSize());
            for (; index < n; index++) {
                elements[index].getEncodable().toPacked().encode(writeBuffer, true);
            }
        }
    }
}
