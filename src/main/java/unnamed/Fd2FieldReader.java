/*
 * Reads the value under a key in a JSON object by giving RoundedRectangleShape.SHAPE_READER to
 * JsonParsers.readValue, together with the environment's logger and the environment itself.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class Fd2FieldReader extends Lambda implements Function3 {
    public static final Fd2FieldReader INSTANCE = new Fd2FieldReader();
    
    public Fd2FieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        // Whatever readValue returns goes straight back to the caller, with no fallback applied.
        return JsonParsers.readValue(jsonObject, s, RoundedRectangleShape.SHAPE_READER, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
