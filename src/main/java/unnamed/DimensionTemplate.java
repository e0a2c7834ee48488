/*
 * Template for a dimension made of an optional size unit and a required long value read from JSON.
 * The constructor reads both fields as expressions, falling back to the matching field of a parent
 * template when one is given; parse then resolves them against data, using DP when no unit
 * resolves. The shared readers and the unit validator are built once in the static initializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class DimensionTemplate implements Template, TemplateParser<Dimension2> {
    public static final Expression<SizeUnit> DEFAULT_UNIT;
    public static final PredicateEqualityPolicy UNIT_VALIDATOR;
    public static final DimensionTemplateUnitReader UNIT_READER;
    public static final LongValueReader VALUE_READER;
    public final Reference2<Expression<SizeUnit>> unit;
    public final Reference2<Expression<Long>> value;

    static {
        ConcurrentHashMap cache = Expression.cache;
        DEFAULT_UNIT = Expression.Companion.constant(SizeUnit.DP);
        // The first declared SizeUnit constant is passed, together with UnitValidator, to
        // PredicateEqualityPolicy as its default.
        Object defaultUnit = ArraysUtil.first(SizeUnit.values());
        Intrinsics.checkNotNullParameter(defaultUnit, "default");
        UnitValidator validator = UnitValidator.INSTANCE;
        Intrinsics.checkNotNullParameter(validator, "validator");
        UNIT_VALIDATOR = new PredicateEqualityPolicy(validator, defaultUnit);
        UNIT_READER = DimensionTemplateUnitReader.INSTANCE;
        VALUE_READER = LongValueReader.INSTANCE;
    }

    public DimensionTemplate(ParsingEnvironment parsingEnvironment, DimensionTemplate dimensionTemplate, boolean z, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "json");
        ErrorHandler logger = parsingEnvironment.getLogger();
        // The unit is optional and checked by UNIT_VALIDATOR, whose predicate accepts only
        // SizeUnit instances; read problems go to the environment's logger.
        this.unit = JsonTemplateParsers.readOptionalFieldWithExpression(jSONObject, "unit", z, dimensionTemplate == null ? null : dimensionTemplate.unit, SizeUnit.FACTORY, logger, UNIT_VALIDATOR);
        // The value field is read as a long expression; unlike unit it is given no validator.
        this.value = JsonTemplateParsers.readFieldWithExpression(jSONObject, "value", z, dimensionTemplate == null ? null : dimensionTemplate.value, IntParser.LONG_PARSER, logger, PreferenceDefaults.LONG);
    }

    @Override // defpackage.TemplateParser
    public final Dimension2 parse(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        Expression expression = (Expression) Exceptions.resolveOptional(this.unit, parsingEnvironment, "unit", jSONObject, UNIT_READER);
        // When resolveOptional returns null, the constant DP expression stands in for the unit.
        if (expression == null) {
            expression = DEFAULT_UNIT;
        }
        return new Dimension2(expression, (Expression) Exceptions.resolveRequired(this.value, parsingEnvironment, "value", jSONObject, VALUE_READER));
    }
}
