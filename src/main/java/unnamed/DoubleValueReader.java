/*
 * Function of key, JSON object and environment that reads the keyed field as a double expression,
 * checks it with DoubleValueTemplate.alternateValidator and reports problems to the environment's
 * logger.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DoubleValueReader extends Lambda implements Function3 {
    public static final DoubleValueReader INSTANCE = new DoubleValueReader();

    public DoubleValueReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        JSONObject jSONObject = (JSONObject) obj2;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) obj3;
        // All three arguments are checked for null before reading; they arrive untyped and are
        // cast in that order.
        ParamChecks.checkNotNullParameters(str, "key", jSONObject, "json", parsingEnvironment, "env");
        return JsonParsers.readValidatedExpression(jSONObject, str, IntParser.DOUBLE_PARSER, DoubleValueTemplate.alternateValidator, parsingEnvironment.getLogger(), PreferenceDefaults.DOUBLE);
    }
}
