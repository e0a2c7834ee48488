/*
 * Reads a keyed JSON field with JsonParsers.readConverted, interpreting it through
 * IntParser.LONG_PROPERTY and passing ConfigFieldParsers.ParsersGroupL1.VALIDATOR_L.
 * PreferenceDefaults.LONG is the last argument and the environment's logger receives reports.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class EnumFieldReader extends Lambda implements Function3 {
    public static final EnumFieldReader INSTANCE = new EnumFieldReader();
    
    public EnumFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // Casts run before ParamChecker, so a wrong argument type throws ClassCastException before
        // any check happens.
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readConverted(jsonObject, s, IntParser.LONG_PROPERTY, ConfigFieldParsers.ParsersGroupL1.VALIDATOR_L, parsingEnvironment.getLogger(), PreferenceDefaults.LONG);
    }
}
