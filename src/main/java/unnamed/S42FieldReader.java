/*
 * Converts the keyed JSON field through JsonParsers.readConvertedValue with DisplayMode.PARSER and
 * ConfigFieldParsers.ParsersGroupM1.DEFAULT_DISPLAY_MODE, reporting through the environment's
 * logger. The converted value is returned with no further fallback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class S42FieldReader extends Lambda implements Function3 {
    public static final S42FieldReader INSTANCE = new S42FieldReader();
    
    public S42FieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // Casts come first, so a wrongly typed argument throws ClassCastException before
        // ParamChecker sees it.
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readConvertedValue(jsonObject, s, DisplayMode.PARSER, parsingEnvironment.getLogger(), ConfigFieldParsers.ParsersGroupM1.DEFAULT_DISPLAY_MODE);
    }
}
