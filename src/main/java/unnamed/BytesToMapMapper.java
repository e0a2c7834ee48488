/*
 * A singleton function that treats its bytes as UTF-8 JSON and decodes them with the shared json
 * instance into a Map of String keys to long values.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class BytesToMapMapper extends Lambda implements Function1 {

    public static final BytesToMapMapper INSTANCE = new BytesToMapMapper();

    @Override
    public final Object invoke(Object p1) {
        byte[] bytes = (byte[]) p1;
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        JsonParser json = AppPassportHolder.json;
        // The bytes are turned into text as UTF-8 before parsing. JSON in any other encoding would
        // be misread here.
        String text = new String(bytes, CharsetConstants.UTF_8);
        SerialModule module = json.serializersModule;
        // The serializer is looked up in the json instance's serializers module for a Map with
        // String keys and long values. Malformed JSON or a failed lookup makes this call throw
        // instead of returning a map.
        return (Map) json.decodeFromString(CommonUtils.serializerOrFail(module,
                ReflectionFactories.newMessageInfo(Map.class,
                        ((TypeProjection.Companion) null).invariant(ReflectionFactories.newEmptyMessageInfo(String.class)),
                        ((TypeProjection.Companion) null).invariant(ReflectionFactories.newEmptyMessageInfo(long.class)))), text);
    }

    public BytesToMapMapper() {
        super(1);
    }
}
