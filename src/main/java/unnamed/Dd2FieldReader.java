/*
 * Returns the Dd2Value found under a key in a JSON object. It checks the key, object and
 * environment with ParamChecker, then hands them to JsonParsers.readValue with Dd2Value.FACTORY
 * and the environment's logger.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class Dd2FieldReader extends Lambda implements Function3 {
    /**
     * The object holds no fields, so INSTANCE can be reused across calls.
     */
    public static final Dd2FieldReader INSTANCE = new Dd2FieldReader();
    
    public Dd2FieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readValue(jsonObject, s, Dd2Value.FACTORY, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
