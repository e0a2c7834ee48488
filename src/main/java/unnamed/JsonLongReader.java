/*
 * Reads the field named by key as a list, converting items with ParsingConverters.ITEMS and
 * checking with LONG_VALIDATOR and ConverterHolder.LONG.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonLongReader extends Lambda implements Function3 {
    public static final JsonLongReader INSTANCE = new JsonLongReader();
    public JsonLongReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.check(key, "key", json, "json", env, "env");
        // Only the logger is passed, not the whole context, and the helper's result is returned
        // without a default.
        return JsonFieldHelper.readList(json, key,
                ParsingConverters.ITEMS, JsonFieldReaders.LONG_VALIDATOR,
                env.getLogger(), ConverterHolder.LONG);
    }
}
