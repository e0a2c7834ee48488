/*
 * Stateless reader that reads the optional value under a key by passing
 * FilterSpec.Type2.FROM_STRING and the default validator to readOptionalValue.
 * DivStateTemplate.parse uses it for type.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TypeReader extends Lambda implements Function3 {
    public static final TypeReader INSTANCE = new TypeReader();

    public TypeReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        ParamChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
        // The cast requires readOptionalValue to return a Type2 or null.
        return (FilterSpec.Type2) JsonParsers.readOptionalValue(json, key, FilterSpec.Type2.FROM_STRING, JsonParsers.DEFAULT_VALIDATOR, env.getLogger());
    }
}
