/*
 * Reads a SecondaryOption template value by key, building it with SecondaryOption.FACTORY and
 * checking it with SECONDARY_OPTION_VALIDATOR.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonSecondaryOptionReader extends Lambda
        implements Function3 {

    public static final JsonSecondaryOptionReader INSTANCE = new JsonSecondaryOptionReader();
    public JsonSecondaryOptionReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParseContext env = (ParseContext) envArg;
        ArgumentChecker.check(key, "key", json, "json", env, "env");
        DivTemplateValue result = JsonFieldHelper.readWithDefault(json, key,
                SecondaryOption.FACTORY, env.getLogger(),
                JsonFieldReaders.SECONDARY_OPTION_DEFAULT, JsonFieldReaders.SECONDARY_OPTION_VALIDATOR);
        // SECONDARY_OPTION_DEFAULT is given to the helper and also replaces a null result here, so
        // a missing or rejected field still produces the default rather than null.
        return result != null ? result : JsonFieldReaders.SECONDARY_OPTION_DEFAULT;
    }
}
