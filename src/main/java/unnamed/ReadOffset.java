/*
 * Reads an optional TooltipOffset for the given key with TooltipOffset.CREATOR, reporting through
 * the environment's logger. The result may be null and is passed to DivTooltip as the offset.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ReadOffset extends Lambda implements Function3 {

    public static final ReadOffset INSTANCE = new ReadOffset();

    public ReadOffset() {
        super(3);
    }

    @Override
    public final Object invoke(final Object rawKey, final Object rawJson, final Object rawEnv) {
        final String key = (String) rawKey;
        final JSONObject jsonObject = (JSONObject) rawJson;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ParameterChecks.checkNotNull(key, "key", jsonObject, "json", parsingEnvironment, "env");
        return (TooltipOffset) JsonParsers.readOptional(jsonObject, key, TooltipOffset.CREATOR, parsingEnvironment.getLogger(), parsingEnvironment);
    }
}
