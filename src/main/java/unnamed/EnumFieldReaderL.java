/*
 * Passes the keyed JSON field to JsonParsers.readConverted with IntParser.LONG_PROPERTY and
 * ConfigFieldParsers.ParsersGroupM1.VALIDATOR_G. It differs from EnumFieldReader only in that
 * validator, so each reader accepts fields under whatever rules its own validator enforces.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class EnumFieldReaderL extends Lambda implements Function3 {
    /**
     * The object keeps no fields, so INSTANCE can be reused.
     */
    public static final EnumFieldReaderL INSTANCE = new EnumFieldReaderL();
    
    public EnumFieldReaderL() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readConverted(jsonObject, s, IntParser.LONG_PROPERTY, ConfigFieldParsers.ParsersGroupM1.VALIDATOR_G, parsingEnvironment.getLogger(), PreferenceDefaults.LONG);
    }
}
