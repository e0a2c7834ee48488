/*
 * Stateless reader for mute_after_action that never returns null, falling back to
 * DivStateTemplate.defaultMuteAfterAction, a constant false expression.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class MuteAfterActionReader extends Lambda implements Function3 {
    public static final MuteAfterActionReader INSTANCE = new MuteAfterActionReader();

    public MuteAfterActionReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        ParamChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
        // Values go through IntParser.converter and PreferenceDefaults.BOOLEAN, the same pair the
        // template constructor uses for this field.
        Expression2 expression = JsonParsers.readExpressionWithDefault(json, key, IntParser.converter, env.getLogger(), DivStateTemplate.defaultMuteAfterAction, PreferenceDefaults.BOOLEAN);
        return expression == null ? DivStateTemplate.defaultMuteAfterAction : expression;
    }
}
