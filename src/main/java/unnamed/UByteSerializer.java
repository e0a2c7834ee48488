package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public final class UByteSerializer implements KSerializer<UByte> {

    /**
     * Describes UByte as an inline wrapper around the primitive byte serializer.
     */
    public static final SerialDescriptor descriptor = InlineDescriptors.inlinePrimitiveDescriptor("kotlin.UByte", ByteSerializer.INSTANCE);
}
