/*
 * Casts a key, JSON object and parsing environment, and lets ParamChecker see each under its name.
 * It then returns what JsonParsers.readValue produces for that key with Zz1Value.FACTORY, the
 * environment's logger and the environment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class Zz1FieldReader extends Lambda implements Function3 {
    public static final Zz1FieldReader INSTANCE = new Zz1FieldReader();
    
    public Zz1FieldReader() {
        // Arity 3 matches the three arguments that invoke expects.
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readValue(jsonObject, s, Zz1Value.FACTORY, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
