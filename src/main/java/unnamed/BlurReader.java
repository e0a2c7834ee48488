package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Reads blur under the given key and checks it with BLUR_VALIDATOR_CHECK.
 */
public final class BlurReader extends Lambda implements Function3 {
    public static final BlurReader INSTANCE = new BlurReader();

    public BlurReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object keyArg, Object jsonArg, Object envArg) {
        String str = (String) keyArg;
        JSONObject json = (JSONObject) jsonArg;
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment) envArg;
        ArgumentChecker.checkArguments(str, "key", json, "json", parsingEnvironment, "env");
        LongParser longParser = IntParser.LONG_PARSER;
        MultiFunctionAdapter multiFunctionAdapter = ShadowTemplate.BLUR_VALIDATOR_CHECK;
        ErrorHandler2 logger = parsingEnvironment.getLogger();
        Expression2<Long> defaultBlur = ShadowTemplate.DEFAULT_BLUR;
        Expression2 expression = JsonParsers.readOptionalExpression(json, str, longParser, multiFunctionAdapter, logger, defaultBlur, PreferenceDefaults.LONG);
        // DEFAULT_BLUR is passed to the read and also replaces a null result, so this reader hands
        // back the default rather than null.
        return expression != null ? expression : defaultBlur;
    }
}
