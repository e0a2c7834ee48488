/*
 * Stateless reader for the optional state_description expression of a JSON object, validated by
 * DivStateTemplate.stateDescriptionReaderValidator. DivStateTemplate.parse calls its singleton for
 * that field.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class StateDescriptionReader extends Lambda implements Function3 {
    public static final StateDescriptionReader INSTANCE = new StateDescriptionReader();

    public StateDescriptionReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        // Key, json and env are cast first, so a wrong type throws ClassCastException before this
        // null check runs.
        ParamChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
        InputValidator inputValidator = DivStateTemplate.stateDescriptionReaderValidator;
        ErrorHandler2 logger = env.getLogger();
        ValueValidator2 booleanDefault = PreferenceDefaults.BOOLEAN;
        return JsonParsers.readOptionalExpression(json, key, inputValidator, logger);
    }
}
