/*
 * Reads the field named by key as a String through readTyped with STRING_TYPE and
 * STRING_VALIDATOR.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonStringReader extends Lambda implements Function3 {
    public static final JsonStringReader INSTANCE = new JsonStringReader();
    public JsonStringReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.check(key, "key", json, "json", env, "env");
        // Unlike the model readers, only the logger is passed on, not the context, and there is no
        // default for a null result.
        return JsonFieldHelper.readTyped(json, key, JsonFieldHelper.STRING_TYPE, JsonFieldReaders.STRING_VALIDATOR, env.getLogger());
    }
}
