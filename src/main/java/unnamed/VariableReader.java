/*
 * Reads a value under the given key from a JSON object with no conversion, checked by
 * TextInputTemplate.VARIABLE_VALIDATOR_LEGACY.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class VariableReader extends Lambda implements Function3 {
    public static final VariableReader INSTANCE = new VariableReader();

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        ArgumentChecker.checkNotNullArguments(key, "key", json, "json", env, "env");
        Validator validator = TextInputTemplate.VARIABLE_VALIDATOR_LEGACY;
        env.getLogger();

        // The result is cast to String, so a non-string value returned by read fails with
        // ClassCastException.
        return (String) JsonParsers.read(json, key, JsonParsers.NO_CONVERSION, validator);
    }

    public VariableReader() {
        super(3);
    }
}
