/*
 * Reads a double template value by key, converting with ParsingConverters.DOUBLE and passing
 * ConverterHolder.DOUBLE and the shared DOUBLE_DEFAULT to the helper.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonDoubleReader extends Lambda implements Function3 {
    public static final JsonDoubleReader INSTANCE = new JsonDoubleReader();
    public JsonDoubleReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.check(key, "key", json, "json", env, "env");
        DivTemplateValue<Double> result = JsonFieldHelper.readWithDefault(json, key,
                ParsingConverters.DOUBLE, env.getLogger(),
                JsonFieldReaders.DOUBLE_DEFAULT, ConverterHolder.DOUBLE);
        // The default was already handed to readWithDefault, so this fallback only takes effect if
        // the helper still returns null.
        return result != null ? result : JsonFieldReaders.DOUBLE_DEFAULT;
    }
}
