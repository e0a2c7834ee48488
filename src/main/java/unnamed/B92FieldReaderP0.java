/*
 * Parses the keyed JSON field through B92Value.FACTORY. The environment is forwarded both as the
 * source of the logger and as the final argument to JsonParsers.readValue.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class B92FieldReaderP0 extends Lambda implements Function3 {
    public static final B92FieldReaderP0 INSTANCE = new B92FieldReaderP0();
    
    public B92FieldReaderP0() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // Casts run before the check, so a wrongly typed argument throws ClassCastException here,
        // while null still reaches ParamChecker.
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readValue(jsonObject, s, B92Value.FACTORY, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
