/*
 * Function that reads a list at the given key from a JSON object, checks it with
 * ActionListTemplate.ON_FAIL_ACTIONS_VALIDATOR and reports through the environment's logger. The
 * untyped arguments are cast as key, json, env in that order, so passing them in any other order
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class FailActionsReader extends Lambda implements Function3 {
    public static final FailActionsReader INSTANCE = new FailActionsReader();

    public FailActionsReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        String key = (String) arg1;
        JSONObject json = (JSONObject) arg2;
        ParsingEnvironment env = (ParsingEnvironment) arg3;
        ParamChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
        return JsonParsers.readList(json, key, ParseModes.MODE_DEFAULT, ActionListTemplate.ON_FAIL_ACTIONS_VALIDATOR, env.getLogger(), env);
    }
}
