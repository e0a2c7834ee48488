/*
 * Writes an Environment as its integer field a and reads it back by passing the decoded int to
 * Environment.from. Every call reports the same static Int descriptor named Environment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.Environment;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Сериализатор окружения {@link Environment} в виде целого числа.
 */
public final class EnvironmentSerializer implements KSerializer {
    public static final EnvironmentSerializer INSTANCE = new EnvironmentSerializer();

    /**
     * Дескриптор окружения.
     */
    public static final PrimitiveDescriptor descriptor = SerialDescriptors.primitive("Environment", PrimitiveKinds.IntKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Environment from = Environment.from(decoder.decodeInt());
        // If Environment.from returns null for the decoded int, this check throws instead of
        // letting null be returned.
        Intrinsics.checkNotNullExpressionValue(from, "from(decoder.decodeInt())");
        return from;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Environment environment = (Environment) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(environment, "value");
        // Only field a is written, so a round trip depends on Environment.from mapping that same
        // int back to an environment.
        encoder.encodeInt(environment.a);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
