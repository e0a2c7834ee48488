/*
 * Reads the position as an optional expression. Strings are mapped through
 * DivTooltip.Position.FROM_STRING and checked by DivTooltipTemplate.POSITION_VALIDATOR. The result
 * is returned uncast, and parse casts it to Expression2.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ReadPosition extends Lambda implements Function3 {

    public static final ReadPosition INSTANCE = new ReadPosition();

    public ReadPosition() {
        super(3);
    }

    @Override
    public final Object invoke(final Object rawKey, final Object rawJson, final Object rawEnv) {
        final String key = (String) rawKey;
        final JSONObject jsonObject = (JSONObject) rawJson;
        final ParsingEnvironment parsingEnvironment = (ParsingEnvironment) rawEnv;
        ParameterChecks.checkNotNull(key, "key", jsonObject, "json", parsingEnvironment, "env");
        return JsonParsers.readOptionalTypedExpression(jsonObject, key, DivTooltip.Position.FROM_STRING, parsingEnvironment.getLogger(), DivTooltipTemplate.POSITION_VALIDATOR);
    }
}
