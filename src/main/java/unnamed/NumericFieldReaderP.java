/*
 * Converts the keyed JSON field with JsonParsers.readConvertedValue using
 * IntParser.INTEGER_PROPERTY and PreferenceDefaults.INT_COLOR. This is the identical call that
 * NumericFieldReader and NumericFieldReaderN make.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class NumericFieldReaderP extends Lambda implements Function3 {
    public static final NumericFieldReaderP INSTANCE = new NumericFieldReaderP();
    
    public NumericFieldReaderP() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        // Only the logger is taken from the environment; the environment itself is not passed on.
        return JsonParsers.readConvertedValue(jsonObject, s, IntParser.INTEGER_PROPERTY, parsingEnvironment.getLogger(), PreferenceDefaults.INT_COLOR);
    }
}
