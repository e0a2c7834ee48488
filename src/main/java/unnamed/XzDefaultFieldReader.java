/*
 * Reads an XzValue under a key with JsonParsers.readValue and XzValue.FACTORY, substituting
 * ConfigFieldParsers.ParsersGroupL1.XZ_FALLBACK when the read gives null. XzOptionalFieldReader
 * does the same with XZ_DEFAULT.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class XzDefaultFieldReader extends Lambda implements Function3 {
    public static final XzDefaultFieldReader INSTANCE = new XzDefaultFieldReader();
    
    public XzDefaultFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        // Casts run before the check, so wrong argument types fail here with ClassCastException.
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        final XzValue xzValue = JsonParsers.readValue(jsonObject, s, XzValue.FACTORY, parsingEnvironment.getLogger(), parsingEnvironment);
        XzValue xz_fallback;
        // A null result becomes XZ_FALLBACK and a non-null XzValue passes through; without this
        // branch callers would receive null.
        if (xzValue == null) {
            xz_fallback = ConfigFieldParsers.ParsersGroupL1.XZ_FALLBACK;
        }
        else {
            xz_fallback = xzValue;
        }
        return xz_fallback;
    }
}
