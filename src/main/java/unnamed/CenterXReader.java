/*
 * A stateless Function3 singleton that RadialGradientTemplate uses as its center_x reader. It
 * parses an optional RadialGradientCenter from a JSON object under the given key. If readOptional
 * returns null, it returns RadialGradientTemplate.centerXDefault, so the caller never gets null
 * back.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

// Reads the gradient's horizontal center, falling back to the default one.
public final class CenterXReader extends Lambda implements Function3 {
    public static final CenterXReader INSTANCE = new CenterXReader();

    @Override
    public final Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
        // The arguments arrive as Object in the order key, JSON object, environment, and a wrong
        // type throws ClassCastException before the null checks.
        String key = (String) rawKey;
        JSONObject json = (JSONObject) rawJson;
        ParsingEnvironment env = (ParsingEnvironment) rawEnv;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        // The environment's logger and the environment itself go to readOptional together with
        // RadialGradientCenter.CREATOR.
        RadialGradientCenter radialGradientCenter = JsonParser.readOptional(json, key, RadialGradientCenter.CREATOR, env.getLogger(), env);
        return radialGradientCenter == null ? RadialGradientTemplate.centerXDefault : radialGradientCenter;
    }

    public CenterXReader() {
        super(3);
    }
}
