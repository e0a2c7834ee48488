/*
 * Function of key, JSON object and environment that reads the keyed field as a long expression,
 * without a validator, logging problems to the environment's logger.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class LongValueReader extends Lambda implements Function3 {
    public static final LongValueReader INSTANCE = new LongValueReader();

    public LongValueReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str2 = (String) obj;
        JSONObject jSONObject2 = (JSONObject) obj2;
        ParsingEnvironment parsingEnvironment2 = (ParsingEnvironment) obj3;
        ParamChecks.checkNotNullParameters(str2, "key", jSONObject2, "json", parsingEnvironment2, "env");
        // DimensionTemplate uses this reader to resolve its required "value" field.
        return JsonParsers.readExpression(jSONObject2, str2, IntParser.LONG_PARSER, parsingEnvironment2.getLogger(), PreferenceDefaults.LONG);
    }
}
