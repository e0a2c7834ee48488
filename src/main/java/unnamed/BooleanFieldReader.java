/*
 * Parses a keyed field from a JSON object by passing it to JsonParsers.readTypedValue with
 * IntParser.BOOLEAN_PROPERTY, the environment's logger and PreferenceDefaults.BOOLEAN. Unlike the
 * readers that forward the environment, this one uses only its logger.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class BooleanFieldReader extends Lambda implements Function3 {
    public static final BooleanFieldReader INSTANCE = new BooleanFieldReader();
    
    public BooleanFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readTypedValue(jsonObject, s, IntParser.BOOLEAN_PROPERTY, parsingEnvironment.getLogger(), PreferenceDefaults.BOOLEAN);
    }
}
