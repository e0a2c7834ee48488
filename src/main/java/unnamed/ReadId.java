/*
 * Reads the id as an optional plain string, not an expression, through
 * JsonParsers.DEFAULT_CONVERTER and ID_READ_VALIDATOR. The result can be null, and parse passes it
 * on unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ReadId extends Lambda implements Function3 {

    public static final ReadId INSTANCE = new ReadId();

    public ReadId() {
        super(3);
    }

    @Override
    public final Object invoke(final Object rawKey, final Object rawJson, final Object rawEnv) {
        final String key = (String) rawKey;
        final JSONObject jsonObject = (JSONObject) rawJson;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ParameterChecks.checkNotNull(key, "key", jsonObject, "json", parsingEnvironment, "env");
        final StringSpec validator = DivTooltipTemplate.ID_READ_VALIDATOR;
        parsingEnvironment.getLogger();
        return (String) JsonParsers.readOptionalValue(jsonObject, key, JsonParsers.DEFAULT_CONVERTER, validator);
    }
}
