/*
 * kotlinx.serialization serializer that encodes a UByte as one inline byte under a descriptor
 * named kotlin.UByte, and decodes it back.
 */
package unnamed;

import kotlin.UByte;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.UStringsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UByteSerializer implements KSerializer<UByte> {

    /**
     * The descriptor wraps the byte serializer, so the wire form is a plain signed byte.
     */
    public static final SerialDescriptor descriptor = InlineDescriptors.inlinePrimitiveDescriptor("kotlin.UByte", ByteSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, UByte value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Java cannot name UByte's box and unbox members, so the value passes through its unsigned
        // text: 255 is written as the byte -1.
        encoder.encodeInline(descriptor).encodeByte(UStringsKt.toUByte(value.toString()));
    }

    @Override
    public UByte deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Byte.toUnsignedInt undoes the signed storage, so the byte -1 becomes 255 and then the
        // UByte 255. Every byte maps into 0 to 255, so toUByteOrNull always has a value to return.
        return UStringsKt.toUByteOrNull(Integer.toString(Byte.toUnsignedInt(decoder.decodeInline(descriptor).decodeByte())));
    }
}
