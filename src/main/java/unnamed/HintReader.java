/*
 * Stateless reader for the optional hint expression under a given key of a JSON object, validated
 * by DivStateTemplate.hintReaderValidator. DivStateTemplate.parse calls its singleton when
 * resolving hint.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class HintReader extends Lambda implements Function3 {
    public static final HintReader INSTANCE = new HintReader();

    public HintReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        ParamChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
        Validator validator = DivStateTemplate.hintReaderValidator;
        ErrorHandler2 logger = env.getLogger();
        ValueValidator2 booleanDefault = PreferenceDefaults.BOOLEAN;
        // Returns whatever readOptionalExpression yields for the key, passing the environment's
        // logger through.
        return JsonParsers.readOptionalExpression(json, key, validator, logger);
    }
}
