/*
 * Reads the keyed JSON field through JsonParsers.readConvertedValue with D02Value.FACTORY, giving
 * ConfigFieldParsers.ParsersGroupM1.DEFAULT_D02 as the last argument. The environment supplies
 * only its logger.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class D02FieldReader extends Lambda implements Function3 {
    public static final D02FieldReader INSTANCE = new D02FieldReader();
    
    public D02FieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // The argument order is key, JSON object, environment; any other order fails these casts
        // with ClassCastException.
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readConvertedValue(jsonObject, s, D02Value.FACTORY, parsingEnvironment.getLogger(), ConfigFieldParsers.ParsersGroupM1.DEFAULT_D02);
    }
}
