/*
 * Validates a keyed JSON field against ConfigFieldParsers.ParsersGroupM1.VALIDATOR_Y while
 * JsonParsers.readConverted reads it through IntParser.LONG_PROPERTY. PreferenceDefaults.LONG is
 * the final argument and the environment's logger receives reports.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class EnumFieldReaderM1 extends Lambda implements Function3 {
    public static final EnumFieldReaderM1 INSTANCE = new EnumFieldReaderM1();
    
    public EnumFieldReaderM1() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        // Only the logger is taken from the environment; the environment itself is not forwarded
        // here.
        return JsonParsers.readConverted(jsonObject, s, IntParser.LONG_PROPERTY, ConfigFieldParsers.ParsersGroupM1.VALIDATOR_Y, parsingEnvironment.getLogger(), PreferenceDefaults.LONG);
    }
}
