/*
 * Resolves the tooltip duration as a Long expression. Numbers are converted with NUMBER_TO_LONG
 * and checked by DURATION_READ_VALIDATOR, with DEFAULT_DURATION passed as the default.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ReadDuration extends Lambda implements Function3 {

    public static final ReadDuration INSTANCE = new ReadDuration();

    public ReadDuration() {
        super(3);
    }

    @Override
    public final Object invoke(final Object rawKey, final Object rawJson, final Object rawEnv) {
        final String key = (String) rawKey;
        final JSONObject jsonObject = (JSONObject) rawJson;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ParameterChecks.checkNotNull(key, "key", jsonObject, "json", parsingEnvironment, "env");
        final IntParser.Converter converter = IntParser.NUMBER_TO_LONG;
        final LongValueValidator validator = DivTooltipTemplate.DURATION_READ_VALIDATOR;
        final ErrorHandler2 logger = parsingEnvironment.getLogger();
        final Expression2<Long> defaultDuration = DivTooltipTemplate.DEFAULT_DURATION;
        final Expression2 duration = JsonParsers.readOptionalExpression(jsonObject, key, converter, validator, logger, defaultDuration, PreferenceDefaults.LONG);
        // The null fallback means this reader never returns null: a missing duration becomes the
        // 5000 constant.
        return duration != null ? duration : defaultDuration;
    }
}
