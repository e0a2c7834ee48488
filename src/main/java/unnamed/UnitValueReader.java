/*
 * A three-argument function, shared through INSTANCE, that checks its key, JSON and environment,
 * then reads the key's value as a long. The raw value goes through IntParser.TO_LONG, must pass
 * UnitValue.valueValidator, and errors are reported to the environment's logger.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class UnitValueReader extends Lambda implements Function3 {
    public static final UnitValueReader INSTANCE = new UnitValueReader();

    public UnitValueReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String str2 = (String) key;
        JSONObject jSONObject2 = (JSONObject) json;
        ParsingEnvironment parsingEnvironment2 = (ParsingEnvironment) env;
        ParameterChecks.checkNotNull(str2, "key", jSONObject2, "json", parsingEnvironment2, "env");
        return JsonParsers.read(jSONObject2, str2, IntParser.TO_LONG, UnitValue.valueValidator, parsingEnvironment2.getLogger(), PreferenceDefaults.LONG);
    }
}
