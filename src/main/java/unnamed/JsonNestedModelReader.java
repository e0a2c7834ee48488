/*
 * Parses the object stored under key with NestedModel.PARSER, passing the context both as the
 * source of the logger and as the parse environment.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonNestedModelReader extends Lambda implements Function3 {
    public static final JsonNestedModelReader INSTANCE = new JsonNestedModelReader();
    public JsonNestedModelReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.check(key, "key", json, "json", env, "env");
        // No fallback here: a null from the helper reaches the caller unchanged.
        return JsonFieldHelper.readValue(json, key, NestedModel.PARSER, env.getLogger(), env);
    }
}
