/*
 * A stateless Function3 singleton that RadialGradientTemplate.resolve passes to
 * CommonUtils.resolveList. It reads an optional list under the given key, converts each entry with
 * IntParser.COLOR_PARSER, and checks the list with RadialGradientTemplate.colorListSizeValidator.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

// Reads the gradient's color list.
public final class ColorListReader extends Lambda implements Function3 {
    public static final ColorListReader INSTANCE = new ColorListReader();

    @Override
    public final Object invoke(Object rawKey, Object rawJson, Object rawEnv) {
        String key = (String) rawKey;
        JSONObject json = (JSONObject) rawJson;
        ParsingEnvironment env = (ParsingEnvironment) rawEnv;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        TypeHelpers.ValueHelper valueHelper = TypeHelpers.VALUE_HELPER;
        // The result of readOptionalList is returned as is, with no fallback, unlike the center
        // and radius readers, which substitute defaults.
        return JsonParser.readOptionalList(json, key, RadialGradientTemplate.colorListSizeValidator, env.getLogger(), env, IntParser.COLOR_PARSER);
    }

    public ColorListReader() {
        super(3);
    }
}
