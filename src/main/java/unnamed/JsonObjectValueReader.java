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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        SocialCodeUtils.checkParams(key, "key", json, "json", (ParsingEnvironment) obj3, "env");
        // Same shape as StringValueReader, but passes t74.a_5 in place of its validator and
        // returns the JSONObject at `key`.
        return (JSONObject) t74.b(json, key, t74.c, t74.a_5);
    }
}
