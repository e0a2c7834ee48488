/*
 * Hands the keyed JSON field to JsonParsers.readModes with ParseModes.MODES and
 * ConfigFieldParsers.ParsersGroupM1.VALIDATOR_V, together with the environment's logger and the
 * environment. SsFieldReader makes the same call with ConfigFieldParsers.VALIDATOR_O.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class SsDefaultFieldReader extends Lambda implements Function3 {
    /**
     * The object holds no fields, so INSTANCE can be reused.
     */
    public static final SsDefaultFieldReader INSTANCE = new SsDefaultFieldReader();
    
    public SsDefaultFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readModes(jsonObject, s, ParseModes.MODES, ConfigFieldParsers.ParsersGroupM1.VALIDATOR_V, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
