/*
 * Turns a Map into bytes for storage. It serializes the map to a JSON string with y64.a_5, using a
 * serializer for a Map type with String keys and String values. The string is then encoded with
 * charset gq0.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FeatureFlagValuesEncoder extends Lambda implements Function1 {
    public static final FeatureFlagValuesEncoder INSTANCE = new FeatureFlagValuesEncoder();

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "map");
        n54 json = y64.a_5;
        sm serializersModule = json.b;
        jd4 projection = jd4.c;
        Class<Map> mapClass = Map.class;
        jd4 keyProjection = ((jd4.a) null).a(hl6.d(String.class));
        fb4 stringClass = hl6.a(String.class);
        List arguments = Collections.emptyList();
        // The type built here must match the one in the decoder, or saved bytes cannot be read
        // back.
        byte[] bytes = json.c(ah1.g0(serializersModule, hl6.e(mapClass, keyProjection, ((jd4.a) null).a(hl6.a.j(stringClass, arguments, true)))), map).getBytes(gq0.b);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public FeatureFlagValuesEncoder() {
        super(1);
    }
}
