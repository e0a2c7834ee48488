/*
 * Serializes ApiResult.Success by delegating to the serializer of its payload, so a success is
 * encoded exactly like its bare value with no wrapper layer. Decoding reads a payload with that
 * serializer and wraps it in a new ApiResult.Success.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Сериализатор обертки {@link ApiResult.Success}
 */
public final class WrapperSerializer<T> implements KSerializer {
    public final KSerializer<T> dataSerializer;
    public final SerialDescriptor descriptor;

    public WrapperSerializer(KSerializer<T> dataSerializer) {
        Intrinsics.checkNotNullParameter(dataSerializer, "dataSerializer");
        this.dataSerializer = dataSerializer;
        // Reusing the payload's descriptor gives the wrapper the same schema as the payload.
        this.descriptor = dataSerializer.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return new ApiResult.Success(this.dataSerializer.deserialize(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiResult.Success success = (ApiResult.Success) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(success, "value");
        this.dataSerializer.serialize(encoder, (T) success.value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
