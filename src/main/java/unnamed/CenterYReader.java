/*
 * A stateless Function3 singleton that serves as RadialGradientTemplate's center_y reader. It
 * parses an optional RadialGradientCenter under the given key and substitutes
 * RadialGradientTemplate.centerYDefault when readOptional returns null. Its logic matches
 * CenterXReader and differs only in the default it falls back on.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

// Reads the gradient's vertical center, falling back to the default one.
public final class CenterYReader extends Lambda implements Function3 {
    public static final CenterYReader INSTANCE = new CenterYReader();

    @Override
    public final Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
        // The casts expect the order key, JSON object, environment, and a mismatch throws
        // ClassCastException.
        String key = (String) rawKey;
        JSONObject json = (JSONObject) rawJson;
        ParsingEnvironment env = (ParsingEnvironment) rawEnv;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        RadialGradientCenter radialGradientCenter = JsonParser.readOptional(json, key, RadialGradientCenter.CREATOR, env.getLogger(), env);
        // Because this default is the same object that resolve uses, a missing vertical center
        // ends up as the same relative value on both paths.
        return radialGradientCenter == null ? RadialGradientTemplate.centerYDefault : radialGradientCenter;
    }

    public CenterYReader() {
        super(3);
    }
}
