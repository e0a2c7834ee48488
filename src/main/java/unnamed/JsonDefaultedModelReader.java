/*
 * Reads the field named by key from a JSON object as a DefaultedModel through
 * DefaultedModel.PARSER, and hands back the shared MODEL_DEFAULT whenever that read yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonDefaultedModelReader extends Lambda implements Function3 {
    public static final JsonDefaultedModelReader INSTANCE = new JsonDefaultedModelReader();
    public JsonDefaultedModelReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        // Arguments arrive untyped in key, json, env order; passing another type fails the cast
        // before any null check.
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.check(key, "key", json, "json", env, "env");
        DefaultedModel value = JsonFieldHelper.readValue(json, key, DefaultedModel.PARSER, env.getLogger(), env);
        return value != null ? value : JsonFieldReaders.MODEL_DEFAULT;
    }
}
