/*
 * Parses the object stored under key with SharedModel.PARSER, giving the helper the context's
 * logger and the context itself.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonSharedModelReader extends Lambda implements Function3 {
    public static final JsonSharedModelReader INSTANCE = new JsonSharedModelReader();
    public JsonSharedModelReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.check(key, "key", json, "json", env, "env");
        // The result is returned without a default, so callers must handle null from the helper.
        return JsonFieldHelper.readValue(json, key, SharedModel.PARSER, env.getLogger(), env);
    }
}
