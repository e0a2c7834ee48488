/*
 * A three-argument function that reads a numeric expression under a key of a JSON object, using
 * IntParser.NUMBER_TO_DOUBLE as the converter.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class NumberValueTemplateReader extends Lambda implements Function3 {
    public static final NumberValueTemplateReader INSTANCE = new NumberValueTemplateReader();

    public NumberValueTemplateReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        // The key, json and env are all null-checked before reading.
        ParamChecks.checkNotNullParameters(key, "key", json, "json", env, "env");
        // Errors go to the environment's logger, and the result of readExpression is returned
        // unchanged.
        return JsonParsers.readExpression(json, key, IntParser.NUMBER_TO_DOUBLE, env.getLogger(), PreferenceDefaults.DOUBLE);
    }
}
