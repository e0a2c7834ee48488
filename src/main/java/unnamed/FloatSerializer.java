/*
 * kotlinx.serialization serializer for Float values. It is shared through the singleton instance,
 * whose primitive descriptor is named "kotlin.Float" with kind FLOAT. Decoding reads a float from
 * the decoder and boxes it, and encoding converts any Number to float and writes it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer instance;
    public static final PrimitiveDescriptor descriptor;

    static {
        instance = new FloatSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.Float",
                SerialKinds.Primitives.FLOAT);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        float decoded = decoder.decodeFloat();

        Float result = Float.valueOf(decoded);

        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the encoder null check, so a non-Number value fails with
        // ClassCastException first. A Double is narrowed through floatValue.
        float floatValue = ((Number)value).floatValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeFloat(floatValue);
    }
}
