/*
 * Reads a keyed JSON field through JsonParsers.readConvertedValue, interpreting it with
 * IntParser.INTEGER_PROPERTY and passing PreferenceDefaults.INT_COLOR last. The environment
 * provides only its logger, and the converted value is returned without a fallback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class NumericFieldReader extends Lambda implements Function3 {
    /**
     * The object has no fields of its own, so INSTANCE is reusable.
     */
    public static final NumericFieldReader INSTANCE = new NumericFieldReader();
    
    public NumericFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readConvertedValue(jsonObject, s, IntParser.INTEGER_PROPERTY, parsingEnvironment.getLogger(), PreferenceDefaults.INT_COLOR);
    }
}
