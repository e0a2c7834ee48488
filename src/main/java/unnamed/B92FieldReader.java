/*
 * Reads the field under a given key from a JSON object as a B92Value. It casts the three untyped
 * arguments, checks them with ParamChecker, then delegates to JsonParsers.readValue with
 * B92Value.FACTORY, the environment's logger and the environment itself.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class B92FieldReader extends Lambda implements Function3 {
    public static final B92FieldReader INSTANCE = new B92FieldReader();
    
    public B92FieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readValue(jsonObject, s, B92Value.FACTORY, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
