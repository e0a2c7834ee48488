/*
 * Stateless reader that resolves the unit of a size value from JSON under the given key. It
 * converts the text with the size-unit converter, accepts values only through the unit resolver,
 * and logs problems through the environment.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UnitReader extends Lambda implements Function3 {
    public static final UnitReader INSTANCE = new UnitReader();

    public UnitReader() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        JSONObject json = (JSONObject) obj2;
        ParsingEnvironment env = (ParsingEnvironment) obj3;
        ParamChecker.checkNotNullParams(key, "key", json, "json", env, "env");
        ValueExpression<SizeUnit> unitExpression = (ValueExpression) JsonParsers.readOptionalExpressionWithDefault(json, key, SizeUnit.converter, env.getLogger(), SizeConstraintTemplate.SizeValueTemplate.defaultUnit, SizeConstraintTemplate.SizeValueTemplate.unitResolver);
        // The DP default is used both as the parser's own default and here when the parser returns
        // null, so a missing unit resolves to DP.
        return unitExpression != null ? unitExpression : SizeConstraintTemplate.SizeValueTemplate.defaultUnit;
    }
}
