package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Reads color under the given key without a validator.
 */
public final class ColorReader extends Lambda implements Function3 {
    public static final ColorReader INSTANCE = new ColorReader();

    public ColorReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String str = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) envArg;
        ArgumentChecker.checkArguments(str, "key", json, "json", parsingEnvironment, "env");
        IntegerParser integerParser = IntParser.INTEGER_PARSER;
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        Expression2<Integer> defaultColor = ShadowTemplate.DEFAULT_COLOR;
        Expression2 expression = JsonParsers.readOptionalExpressionNoValidator(json, str, integerParser, logger, defaultColor, PreferenceDefaults.INT_COLOR);
        // DEFAULT_COLOR is passed to the read and also replaces a null result, so a missing color
        // becomes the default rather than null.
        return expression != null ? expression : defaultColor;
    }
}
