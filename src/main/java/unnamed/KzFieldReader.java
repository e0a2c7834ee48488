/*
 * Hands the keyed JSON field to JsonParsers.readModes together with KzValue.CREATOR,
 * ConfigFieldParsers.VALIDATOR_Q, the environment's logger and the environment itself. It returns
 * that call's result unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class KzFieldReader extends Lambda implements Function3 {
    public static final KzFieldReader INSTANCE = new KzFieldReader();
    
    public KzFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // Casts run before the check, so a wrong argument type throws ClassCastException before
        // ParamChecker runs.
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readModes(jsonObject, s, KzValue.CREATOR, ConfigFieldParsers.VALIDATOR_Q, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
