/*
 * A three-argument function that reads an optional double expression under the given key from a
 * JSON object. It uses the environment's logger and a double default.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class WeightReader extends Lambda implements Function3 {

    public static final WeightReader INSTANCE = new WeightReader();

    public WeightReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;
        // Fails when key, json or env is null, before any parsing starts.
        ParamChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
        // WeightTemplate's TYPE_HELPER is passed here, so the template and this reader share one
        // helper.
        return JsonParsers.readOptionalExpression(json, key, IntParser.NUMBER_TO_DOUBLE, WeightTemplate.TYPE_HELPER, env.getLogger(), PreferenceDefaults.DOUBLE);
    }
}
