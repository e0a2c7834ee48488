/*
 * Stateless three-argument Kotlin function, shared through INSTANCE and used as ValueTemplate's
 * READER. It checks key, json and env for null, then returns what JsonParsers.readOptional gives
 * for key in json with the default validator and logger, cast to JSONObject. env is checked but
 * not otherwise used.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonObjectReader extends Lambda implements Function3
{
    public static final JsonObjectReader INSTANCE = new JsonObjectReader();

    public JsonObjectReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key_, Object json_, Object env) {
        String key = (String)key_;
        JSONObject json = (JSONObject)json_;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter((ParsingEnvironment) env, "env");
        JSONObject object = (JSONObject) JsonParsers.readOptional(json, key, JsonParsers.DEFAULT_VALIDATOR, JsonParsers.DEFAULT_LOGGER);
        return object;
    }

}
