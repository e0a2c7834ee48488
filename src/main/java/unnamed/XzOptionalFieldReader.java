/*
 * Returns the XzValue that JsonParsers.readValue builds with XzValue.FACTORY for the given key.
 * When that read gives null, it returns ConfigFieldParsers.ParsersGroupL1.XZ_DEFAULT instead.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class XzOptionalFieldReader extends Lambda implements Function3 {
    /**
     * The object keeps no fields, so INSTANCE can be reused.
     */
    public static final XzOptionalFieldReader INSTANCE = new XzOptionalFieldReader();
    
    public XzOptionalFieldReader() {
        super(3);
    }
    
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final String s = (String)obj;
        final JSONObject jsonObject = (JSONObject)obj2;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment)obj3;
        ParamChecker.checkArguments(s, "key", jsonObject, "json", parsingEnvironment, "env");
        final XzValue xzValue = JsonParsers.readValue(jsonObject, s, XzValue.FACTORY, parsingEnvironment.getLogger(), parsingEnvironment);
        XzValue xz_fallback;
        // Only null is replaced: a null result yields XZ_DEFAULT, whereas XzDefaultFieldReader
        // substitutes XZ_FALLBACK; a non-null XzValue is returned unchanged.
        if (xzValue == null) {
            xz_fallback = ConfigFieldParsers.ParsersGroupL1.XZ_DEFAULT;
        }
        else {
            xz_fallback = xzValue;
        }
        return xz_fallback;
    }
}
