/*
 * Singleton three-argument function that returns the JSONObject stored under a key in a JSON
 * object, after checkParams has checked key, json and env.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonObjectValueReader extends Lambda implements Function3 {
    public static final JsonObjectValueReader INSTANCE = new JsonObjectValueReader();

    public JsonObjectValueReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        SocialCodeUtils.checkParams(key, "key", json, "json", (ParsingEnvironment) envArg, "env");
        // env is only checked and plays no part in the read; the cast means a value of another
        // type fails with ClassCastException.
        return (JSONObject) t74.b(json, key, t74.c, t74.a_5);
    }
}
