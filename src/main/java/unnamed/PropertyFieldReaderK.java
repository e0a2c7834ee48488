/*
 * Hands the keyed JSON field to JsonParsers.readProperty with IntParser.LONG_PROPERTY,
 * ConfigFieldParsers.ParsersGroupM1.VALIDATOR_E, the environment's logger and
 * PreferenceDefaults.LONG. It differs from PropertyFieldReaderG only in the validator passed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class PropertyFieldReaderK extends Lambda implements Function3 {
    /**
     * The object keeps no fields, so INSTANCE can be reused.
     */
    public static final PropertyFieldReaderK INSTANCE = new PropertyFieldReaderK();
    
    public PropertyFieldReaderK() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readProperty(jsonObject, s, IntParser.LONG_PROPERTY, ConfigFieldParsers.ParsersGroupM1.VALIDATOR_E, parsingEnvironment.getLogger(), PreferenceDefaults.LONG);
    }
}
