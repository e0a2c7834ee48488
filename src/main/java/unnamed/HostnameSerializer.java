/*
 * One-way kotlinx serializer that reads a Hostname from a string but refuses to write one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import ru.talnetro.certificatetransparency.internal.loglist.model.v2.Hostname;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class HostnameSerializer implements KSerializer {
    /**
     * Describes the value as a primitive string named Hostname, so decoders expect a plain string.
     */
    public final PrimitiveDescriptor descriptor = SerialDescriptors.primitiveDescriptor("Hostname", PrimitiveKinds.StringKind.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Hostname hostname = (Hostname) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hostname, "value");
        // Arguments are null-checked first; after that, every call throws IllegalStateException
        // whatever the value.
        throw new IllegalStateException("Serialization not supported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return new Hostname(decoder.decodeString());
    }
}
