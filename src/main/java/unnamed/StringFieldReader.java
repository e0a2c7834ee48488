package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Reader taking (key, json, env) and returning the string at key, validated by
 * TemplateJsonParser.KEY_VALIDATOR. All three arguments must be non-null.
 */
public final class StringFieldReader extends Lambda implements Function3 {
    public static final StringFieldReader INSTANCE = new StringFieldReader();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String str = (String) p1;
        JSONObject jSONObject = (JSONObject) p2;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) p3;
        ParameterChecks.checkNotNullParameters(str, "key", jSONObject, "json", parsingEnvironment, "env");
        StringSpec keyValidator = TemplateJsonParser.KEY_VALIDATOR;
        parsingEnvironment.getLogger();
        return (String) JsonParsers.read(jSONObject, str, JsonParsers.STRING_CONVERTER, keyValidator);
    }

    public StringFieldReader() {
        super(3);
    }
}
