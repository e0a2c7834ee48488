/*
 * A three-argument function that reads an optional size-unit expression under a key of a JSON
 * object. It falls back to DimensionTemplate's default unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DimensionTemplateUnitReader extends Lambda implements Function3 {
    public static final DimensionTemplateUnitReader INSTANCE = new DimensionTemplateUnitReader();

    public DimensionTemplateUnitReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str2 = (String) obj;
        JSONObject jSONObject2 = (JSONObject) obj2;
        ParsingEnvironment parsingEnvironment2 = (ParsingEnvironment) obj3;
        // The key, json and env are all null-checked before anything is read.
        ParamChecks.checkNotNullParameters(str2, "key", jSONObject2, "json", parsingEnvironment2, "env");
        SizeUnitFactory factory = SizeUnit.FACTORY;
        ErrorHandler logger = parsingEnvironment2.getLogger();
        Expression<SizeUnit> defaultUnit = DimensionTemplate.DEFAULT_UNIT;
        // The reader gets the default and UNIT_VALIDATOR as well, and it reports problems to the
        // environment's logger.
        Expression m = JsonParsers.readOptionalExpression(jSONObject2, str2, factory, logger, defaultUnit, DimensionTemplate.UNIT_VALIDATOR);
        // A null from the reader is replaced by the default unit expression, so this function
        // never returns null.
        return m != null ? m : defaultUnit;
    }
}
