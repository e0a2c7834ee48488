/*
 * Looks up a keyed JSON field through JsonParsers.readChecked, passing
 * ConfigFieldParsers.VALUE_CHECKER and the environment's logger. The environment contributes
 * nothing else, and readChecked's result is returned to the caller unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class C62FieldReader extends Lambda implements Function3 {
    public static final C62FieldReader INSTANCE = new C62FieldReader();
    
    public C62FieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readChecked(jsonObject, s, ConfigFieldParsers.VALUE_CHECKER, parsingEnvironment.getLogger());
    }
}
