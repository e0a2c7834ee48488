/*
 * Hands the keyed JSON field to JsonParsers.readValidated with
 * ConfigFieldParsers.ParsersGroupM1.VALIDATOR_A and the environment's logger, and returns its
 * result directly. This is the same call shape as VmFieldReader, with a different validator.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class X52FieldReader extends Lambda implements Function3 {
    /**
     * The object keeps no fields, so INSTANCE can be reused.
     */
    public static final X52FieldReader INSTANCE = new X52FieldReader();
    
    public X52FieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readValidated(jsonObject, s, ConfigFieldParsers.ParsersGroupM1.VALIDATOR_A, parsingEnvironment.getLogger());
    }
}
