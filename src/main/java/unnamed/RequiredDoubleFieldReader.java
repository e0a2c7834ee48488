package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Reader taking (key, json, env) and returning the Double at key through IntParser.DOUBLE with no
 * validation. All arguments must be non-null.
 */
public final class RequiredDoubleFieldReader extends Lambda implements Function3 {
    public static final RequiredDoubleFieldReader INSTANCE = new RequiredDoubleFieldReader();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String str = (String) p1;
        JSONObject jSONObject = (JSONObject) p2;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) p3;
        ParameterChecks.checkNotNullParameters(str, "key", jSONObject, "json", parsingEnvironment, "env");
        parsingEnvironment.getLogger();
        return (Double) JsonParsers.read(jSONObject, str, IntParser.DOUBLE, JsonParsers.ALWAYS_VALID);
    }

    public RequiredDoubleFieldReader() {
        super(3);
    }
}
