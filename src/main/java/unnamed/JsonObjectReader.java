package unnamed;

import org.json.JSONObject;

public final class JsonObjectReader extends df4 implements hb3
{
    public static final JsonObjectReader INSTANCE = new JsonObjectReader();

    public JsonObjectReader() {
        // Arity 3 matches invoke's key, json and env arguments.
        super(3);
    }

    @Override
    public final Object invoke(Object key_, Object json_, Object env) {
        String key = (String)key_;
        JSONObject json = (JSONObject)json_;
        q04.f(key, "key");
        q04.f(json, "json");
        // env is only checked for null; reading uses the default validator and logger, not
        // anything from env.
        q04.f((ParsingEnvironment) env, "env");
        JSONObject object = (JSONObject) JsonParsers.readOptional(json, key, JsonParsers.DEFAULT_VALIDATOR, JsonParsers.DEFAULT_LOGGER);
        return object;
    }

}
