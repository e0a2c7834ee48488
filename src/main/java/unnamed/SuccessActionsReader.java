package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * Reads the on-success action list under the given key.
 */
public final class SuccessActionsReader extends Lambda implements Function3 {
    public static final SuccessActionsReader INSTANCE = new SuccessActionsReader();

    public SuccessActionsReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        String key = (String) t1;
        JSONObject json = (JSONObject) t2;
        ParsingEnvironment env = (ParsingEnvironment) t3;
        // All three arguments must be non-null.
        ParamChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
        // The list is validated with ON_SUCCESS_ACTIONS_VALIDATOR.
        return JsonParsers.readList(json, key, ParseModes.MODE_DEFAULT, ActionListTemplate.ON_SUCCESS_ACTIONS_VALIDATOR, env.getLogger(), env);
    }
}
