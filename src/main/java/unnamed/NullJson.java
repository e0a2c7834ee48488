/*
 * Singleton value standing for the JSON null. asText gives the text "null", and serializer returns
 * the NullJsonSerializer that SerializerProvider supplies, created lazily on first use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;

@Serializable(with = NullJsonSerializer.class)
public final class NullJson extends SerializableValue {
    public static final NullJson INSTANCE = new NullJson();
    public static final String NULL_LITERAL = "null";
    public static final Lazy<KSerializer<Object>> serializerProvider = LazyUtils.lazy(2, SerializerProvider.INSTANCE);

    public final KSerializer<NullJson> serializer() {
        return (KSerializer<NullJson>)(KSerializer)serializerProvider.getValue();
    }

    @Override
    public final String asText() {
        return NULL_LITERAL;
    }
}
