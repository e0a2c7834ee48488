/*
 * Turns stored bytes back into a Map. It decodes the bytes as text with charset gq0.b, then parses
 * that text with the JSON instance y64.a_5. The serializer comes from the module for a Map type
 * with String keys and String values. The charset and type must match the encoder's so stored
 * bytes round-trip.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FeatureFlagValuesDecoder extends Lambda implements Function1 {
    public static final FeatureFlagValuesDecoder INSTANCE = new FeatureFlagValuesDecoder();

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        n54 json = y64.a_5;
        String str = new String(bytes, gq0.b);
        sm serializersModule = json.b;
        jd4 projection = jd4.c;
        Class<Map> mapClass = Map.class;
        jd4 keyProjection = ((jd4.a) null).a(hl6.d(String.class));
        fb4 stringClass = hl6.a(String.class);
        List arguments = Collections.emptyList();
        // JSON that does not fit the requested map type fails inside json.b.
        return (Map) json.b(ah1.g0(serializersModule, hl6.e(mapClass, keyProjection, ((jd4.a) null).a(hl6.a.j(stringClass, arguments, true)))), str);
    }

    public FeatureFlagValuesDecoder() {
        super(1);
    }
}
