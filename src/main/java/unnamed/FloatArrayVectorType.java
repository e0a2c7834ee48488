/*
 * Serializes and deserializes float[] values one element at a time. write encodes the first size
 * floats against the shared float descriptor. Reading goes through a growable FloatArrayBuilder,
 * which readInto appends to. createEmpty and toBuilder supply the starting array or builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayVectorType extends ArrayVectorType {
    public static final FloatArrayVectorType INSTANCE = new FloatArrayVectorType();

    public FloatArrayVectorType() {
        super(FloatSerializer.instance);
    }

    @Override
    public final int getSize(Object obj) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        return fArr.length;
    }

    @Override
    public final void readInto(ProtoValueReader protoValueReader, int index, Object obj, boolean checkIndex) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // index only addresses the element in the reader. The value is always appended at the
        // builder's position, so elements must arrive in order.
        float value = protoValueReader.readFloat(descriptor, index);
        // Capacity is ensured before the post-increment store; without it, a full buffer would
        // throw ArrayIndexOutOfBoundsException.
        ArrayBuilderSupport.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final void write(ElementEncoder elementEncoder, Object content, int size) {
        float[] content2 = (float[]) content;
        Intrinsics.checkNotNullParameter(elementEncoder, "encoder");
        Intrinsics.checkNotNullParameter(content2, "content");
        // size is supplied by the caller and must not exceed content.length, or the loop throws.
        for (int i = 0; i < size; i++) {
            elementEncoder.encodeFloatElement(descriptor, i, content2[i]);
        }
    }

    @Override
    public final Object createEmpty() {
        return new float[0];
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        return new FloatArrayBuilder(fArr);
    }
}
