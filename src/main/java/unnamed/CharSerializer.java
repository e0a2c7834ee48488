/*
 * Serializes a Character as a char primitive for kotlinx.serialization. serialize unboxes the
 * value and writes it with encodeChar, while deserialize reads decodeChar and boxes the result.
 * Both share one static primitive descriptor named kotlin.Char.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Обработка типа: {@link Character}
 */
public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();

    /**
     * Дескриптор примитивного типа {@link Character}.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CharKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The unboxing cast runs before the encoder check, so a null value fails here with a
        // NullPointerException instead of at the parameter check.
        char charValue = (Character) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(charValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
