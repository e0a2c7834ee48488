/*
 * Reads the keyed JSON field through JsonParsers.readValidated with ConfigFieldParsers.VALIDATOR_T
 * and the environment's logger. No value parser, default or fallback is passed, and the call's
 * result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class VmFieldReader extends Lambda implements Function3 {
    public static final VmFieldReader INSTANCE = new VmFieldReader();
    
    public VmFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // Wrong argument types throw ClassCastException here, before the check.
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readValidated(jsonObject, s, ConfigFieldParsers.VALIDATOR_T, parsingEnvironment.getLogger());
    }
}
