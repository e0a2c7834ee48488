/*
 * Reads the keyed JSON field through JsonParsers.readModes using ParseModes.MODES and
 * ConfigFieldParsers.VALIDATOR_O, with the environment's logger and the environment itself. It
 * returns the result as given.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class SsFieldReader extends Lambda implements Function3 {
    public static final SsFieldReader INSTANCE = new SsFieldReader();
    
    public SsFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // Casts run before ParamChecker, so a wrong argument type fails here with
        // ClassCastException.
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readModes(jsonObject, s, ParseModes.MODES, ConfigFieldParsers.VALIDATOR_O, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
