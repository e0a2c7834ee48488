/*
 * Works as a Kotlin three-argument function that returns the BdValue read from a JSON object under
 * the given key, leaving all parsing to JsonParsers.readValue with BdValue.FACTORY.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class BdFieldReader extends Lambda implements Function3 {
    public static final BdFieldReader INSTANCE = new BdFieldReader();
    
    public BdFieldReader() {
        // Arity 3 matches the key, JSON object and environment that invoke casts, in that order.
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readValue(jsonObject, s, BdValue.FACTORY, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
