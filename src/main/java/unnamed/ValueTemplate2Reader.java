/*
 * Reads the value under a key of a JSON object as a long expression, converted by
 * IntParser.TO_LONG. It is a shared three-argument function of key, json and a qs5 environment.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ValueTemplate2Reader extends Lambda implements Function3 {
    public static final ValueTemplate2Reader INSTANCE = new ValueTemplate2Reader();

    public ValueTemplate2Reader() {
        super(3);
    }

    @Override
    public final Object invoke(Object str, Object json, Object env) {
        String key = (String) str;
        JSONObject jSONObject = (JSONObject) json;
        // The casts run before the null checks, so a wrong argument type fails here with a
        // ClassCastException.
        qs5 parsingEnvironment = (qs5) env;
        ParamChecker.requireNonNull(key, "key", jSONObject, "json", parsingEnvironment, "env");
        // Validates with VALUE_LIST_VALIDATOR, while the template path uses VALUE_VALIDATOR.
        return JsonParsers.readExpression(jSONObject, key, IntParser.TO_LONG, ValueTemplate2.VALUE_LIST_VALIDATOR, parsingEnvironment.a(), PreferenceDefaults.LONG);
    }
}
