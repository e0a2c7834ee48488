/*
 * A three-argument function, shared through INSTANCE, that checks its key, JSON and environment.
 * It then reads an optional SizeUnit expression under the key, converting through SizeUnit.FACTORY
 * and using UnitValue.unitParser, with errors reported to the environment's logger.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class UnitValueUnitReader extends Lambda implements Function3 {
    public static final UnitValueUnitReader INSTANCE = new UnitValueUnitReader();

    public UnitValueUnitReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object key, Object json, Object env) {
        String str2 = (String) key;
        JSONObject jSONObject2 = (JSONObject) json;
        ParsingEnvironment parsingEnvironment2 = (ParsingEnvironment) env;
        ParameterChecks.checkNotNull(str2, "key", jSONObject2, "json", parsingEnvironment2, "env");
        SizeUnitConverter factory = SizeUnit.FACTORY;
        ErrorHandler logger = parsingEnvironment2.getLogger();
        Expression<SizeUnit> defaultUnit = UnitValue.defaultUnit;
        Expression expression = JsonParsers.readOptional(jSONObject2, str2, factory, logger, defaultUnit, UnitValue.unitParser);
        // A null result from the optional read is replaced with UnitValue.defaultUnit, the same
        // default passed into that read.
        return expression != null ? expression : defaultUnit;
    }
}
