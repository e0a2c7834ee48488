/*
 * Stateless reader for the mode field that never returns null, so DivStateTemplate.parse gets
 * either the parsed mode expression or the shared default mode.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ModeReader extends Lambda implements Function3 {
    public static final ModeReader INSTANCE = new ModeReader();

    public ModeReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String key = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        ParamChecker.checkNotNullParameters(key, "key", json, "json", env, "env");
        // Values pass through FROM_STRING and modeTypeHelper, and defaultMode goes in here and
        // also replaces a null result on the next line.
        Expression2 expression = JsonParsers.readExpressionWithDefault(json, key, FilterSpec.Mode.FROM_STRING, env.getLogger(), DivStateTemplate.defaultMode, DivStateTemplate.modeTypeHelper);
        return expression == null ? DivStateTemplate.defaultMode : expression;
    }
}
