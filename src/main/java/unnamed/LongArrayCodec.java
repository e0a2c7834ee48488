/*
 * Serializes long arrays one element at a time through a shared long element serializer, and
 * rebuilds them while decoding in a growable LongsBuilder. INSTANCE is a shared instance; empty()
 * supplies a zero-length array.
 */
package unnamed;

public final class LongArrayCodec extends ArraySerializerBase {

    public static final LongArrayCodec INSTANCE = new LongArrayCodec();

    public LongArrayCodec() {
        super(LongElementSerializer.INSTANCE);
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        long[] array = (long[]) obj;
        Checks.checkParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj, boolean flag) {
        LongsBuilder builder = (LongsBuilder) obj;
        Checks.checkParameter(builder, "builder");
        // The element index is used only to read from the decoder; where the value is placed
        // follows the builder's own position.
        long value = decoder.decodeLongElement(descriptor, index);
        // Capacity is ensured before the write, and position is read and then advanced. For
        // example, position 3 writes buffer[3] and leaves position at 4.
        ArrayBuilders.ensureCapacity(builder);
        long[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        Checks.checkParameter(array, "<this>");
        return new LongsBuilder(array);
    }

    @Override
    public final void serialize(ElementEncoder encoder, Object obj, int size) {
        long[] array = (long[]) obj;
        Checks.checkParameter(encoder, "encoder");
        Checks.checkParameter(array, "content");
        // Writes only the first size elements, so size must not be larger than the array length.
        for (int index = 0; index < size; index++) {
            encoder.encodeLongElement(descriptor, index, array[index]);
        }
    }
}
