/*
 * Reads the field named by key as a ListHolder.Kind through its CONVERTER and KIND_LIST_VALIDATOR,
 * passing the context's logger and the context itself.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonKindReader extends Lambda implements Function3 {
    public static final JsonKindReader INSTANCE = new JsonKindReader();
    public JsonKindReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.check(key, "key", json, "json", env, "env");
        // No default is applied: whatever the helper returns, null included, goes straight to the
        // caller.
        return JsonFieldHelper.readEnum(json, key, ListHolder.Kind.CONVERTER, JsonFieldReaders.KIND_LIST_VALIDATOR, env.getLogger(), env);
    }
}
