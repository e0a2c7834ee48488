/*
 * Reads the field named by key through readNonNull, checking it with OPTIONAL_VALUE_VALIDATOR.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonValidatedValueReader extends Lambda implements Function3 {
    public static final JsonValidatedValueReader INSTANCE = new JsonValidatedValueReader();
    public JsonValidatedValueReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.check(key, "key", json, "json", env, "env");
        // No converter, type or context is passed, only the validator and the logger, and the
        // helper's result is returned as is.
        return JsonFieldHelper.readNonNull(json, key, JsonFieldReaders.OPTIONAL_VALUE_VALIDATOR, env.getLogger());
    }
}
