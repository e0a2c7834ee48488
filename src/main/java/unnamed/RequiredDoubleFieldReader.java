/*
 * A singleton three-argument function that reads the value under key from a JSON object as a
 * Double. It uses JsonParsers.read with IntParser.DOUBLE and the ALWAYS_VALID check.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class RequiredDoubleFieldReader extends Lambda implements Function3 {
    public static final RequiredDoubleFieldReader INSTANCE = new RequiredDoubleFieldReader();

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        // All three arguments are checked for null before anything is read.
        ParameterChecks.checkNotNullParameters(key, "key", json, "json", env, "env");
        env.getLogger();
        // The result is cast to Double, so the parser must produce a Double or null.
        return (Double) JsonParsers.read(json, key, IntParser.DOUBLE, JsonParsers.ALWAYS_VALID);
    }

    public RequiredDoubleFieldReader() {
        super(3);
    }
}
