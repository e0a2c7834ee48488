/*
 * Reads the shadow alpha expression stored under the given key. It parses the value as a double,
 * runs it through ShadowTemplate's alpha check and passes the environment's logger to the parser.
 * When the parser returns null, ShadowTemplate.DEFAULT_ALPHA, the constant 0.19, is returned
 * instead, so this reader never hands back null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class AlphaReader extends Lambda implements Function3 {
    public static final AlphaReader INSTANCE = new AlphaReader();

    public AlphaReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String str = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) envArg;
        ArgumentChecker.checkArguments(str, "key", json, "json", parsingEnvironment, "env");
        DoubleParser doubleParser = IntParser.DOUBLE_PARSER;
        ItemValidator itemValidator = ShadowTemplate.ALPHA_VALIDATOR_CHECK;
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        Expression2<Double> defaultAlpha = ShadowTemplate.DEFAULT_ALPHA;
        Expression2 expression = JsonParsers.readOptionalExpression(json, str, doubleParser, itemValidator, logger, defaultAlpha, PreferenceDefaults.DOUBLE);
        return expression != null ? expression : defaultAlpha;
    }
}
