/*
 * Delegates reading the keyed JSON field to JsonParsers.readValue with Jc2Holder.JcKind.READER,
 * the environment's logger and the environment. ParamChecker first receives the key, object and
 * environment under their names.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class JcFieldReader extends Lambda implements Function3 {
    /**
     * The object holds no fields, so INSTANCE can be reused.
     */
    public static final JcFieldReader INSTANCE = new JcFieldReader();
    
    public JcFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readValue(jsonObject, s, Jc2Holder.JcKind.READER, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
