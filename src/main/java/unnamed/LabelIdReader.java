/*
 * Reads an expression from a JSON object under the given key with no default, unlike
 * AllowEmptyReader. It validates the value with TextInputTemplate.PATTERN_VALIDATOR and reports
 * problems to the environment's logger.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class LabelIdReader extends Lambda implements Function3 {
    public static final LabelIdReader INSTANCE = new LabelIdReader();

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        // The casts above run first, so an argument of the wrong type fails with
        // ClassCastException before this null check.
        ArgumentChecker.checkNotNullArguments(key, "key", json, "json", env, "env");
        MultiRoleDispatcher validator = TextInputTemplate.PATTERN_VALIDATOR;
        ErrorHandler2 logger = env.getLogger();
        ValueValidator2 typeHelper = PreferenceDefaults.BOOLEAN;
        return JsonParsers.readExpression(json, key, validator, logger);
    }

    public LabelIdReader() {
        super(3);
    }
}
