/*
 * Reads the keyed JSON field through JsonParsers.readModes with qd2.CREATOR and
 * ConfigFieldParsers.VALIDATOR_Q1, passing the environment's logger and the environment itself. It
 * returns the result unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class QdFieldReader extends Lambda implements Function3 {
    public static final QdFieldReader INSTANCE = new QdFieldReader();
    
    public QdFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // The argument order is key, JSON object, environment; any other order fails these casts.
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readModes(jsonObject, s, qd2.CREATOR, ConfigFieldParsers.VALIDATOR_Q1, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
