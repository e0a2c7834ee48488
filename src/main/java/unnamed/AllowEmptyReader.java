/*
 * Reads an optional boolean expression from a JSON object under the given key and reports problems
 * to the parsing environment's logger. The three untyped arguments are cast to key, JSON and
 * environment and null-checked before anything is read.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class AllowEmptyReader extends Lambda implements Function3 {
    public static final AllowEmptyReader INSTANCE = new AllowEmptyReader();

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        ArgumentChecker.checkNotNullArguments(key, "key", json, "json", env, "env");

        IntParser.Converter converter = IntParser.TO_BOOLEAN;
        ErrorHandler2 logger = env.getLogger();
        Expression2<Boolean> defVal = TextInputTemplate.ALLOW_EMPTY_DEFAULT;

        Expression2 result = JsonParsers.readOptionalExpression(json, key, converter, logger, defVal, PreferenceDefaults.BOOLEAN);
        // An absent field yields the shared ALLOW_EMPTY_DEFAULT expression rather than null.
        return result != null ? result : defVal;
    }

    public AllowEmptyReader() {
        super(3);
    }
}
