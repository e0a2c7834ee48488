/*
 * Reads a keyed JSON field via JsonParsers.readConvertedValue, using IntParser.DOUBLE_PROPERTY to
 * interpret it and PreferenceDefaults.DOUBLE as the final argument. It reports through the
 * environment's logger and returns the result without further handling.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class DoubleFieldReader extends Lambda implements Function3 {
    public static final DoubleFieldReader INSTANCE = new DoubleFieldReader();
    
    public DoubleFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readConvertedValue(jsonObject, s, IntParser.DOUBLE_PROPERTY, parsingEnvironment.getLogger(), PreferenceDefaults.DOUBLE);
    }
}
