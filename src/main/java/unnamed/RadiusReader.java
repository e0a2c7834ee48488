/*
 * A stateless Function3 singleton that serves as RadialGradientTemplate's radius reader. It parses
 * an optional SizeSpec under the given key and returns RadialGradientTemplate.radiusDefault, a
 * relative size at the farthest corner, when readOptional returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

// Reads the gradient's radius, falling back to the default one.
public final class RadiusReader extends Lambda implements Function3 {
    public static final RadiusReader INSTANCE = new RadiusReader();

    @Override
    public final Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
        // The argument order expected by the casts is key, JSON object, environment.
        String key = (String) rawKey;
        JSONObject json = (JSONObject) rawJson;
        ParsingEnvironment env = (ParsingEnvironment) rawEnv;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        // The environment's logger and the environment are passed to readOptional with
        // SizeSpec.CREATOR.
        SizeSpec sizeSpec = JsonParser.readOptional(json, key, SizeSpec.CREATOR, env.getLogger(), env);
        // The default replaces a missing radius, so the result is never null.
        return sizeSpec == null ? RadialGradientTemplate.radiusDefault : sizeSpec;
    }

    public RadiusReader() {
        super(3);
    }
}
