/*
 * JSON template for a size value made of a unit and a long number. The constructor reads both
 * fields from a JSON object into references, and falls back to a parent UnitValue's references
 * when one is given. parse later resolves those references against an environment and a data
 * object into UnitValueData. A missing unit resolves to the shared DP constant, while value goes
 * through the required-resolution path. The shared parsers, validators, readers and creator
 * function are built once in the static block.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UnitValue implements Template, TemplateParser<UnitValueData> {

    public static final Expression<SizeUnit> defaultUnit;
    public static final PredicateEqualityPolicy unitParser;
    public static final PredicateDispatcher listSizeValidator;
    public static final FilterPredicates valueValidator;
    public static final UnitValueUnitReader unitReader;
    public static final UnitValueReader valueReader;
    public static final UnitValueCreator creator;
    public final Reference2<Expression<SizeUnit>> unit;
    public final Reference2<Expression<Long>> value;

    static {
        defaultUnit = Expression.Constants.of(SizeUnit.DP);
        // The first SizeUnit constant serves as the fallback unit that is paired with
        // UnitTypeValidator in unitParser.
        Object defaultValue = CollectionUtils2.first(SizeUnit.values());
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        UnitTypeValidator validator = UnitTypeValidator.INSTANCE;
        Intrinsics.checkNotNullParameter(validator, "validator");
        unitParser = new PredicateEqualityPolicy(validator, defaultValue);
        listSizeValidator = new PredicateDispatcher(12);
        valueValidator = new FilterPredicates(12);
        unitReader = UnitValueUnitReader.INSTANCE;
        valueReader = UnitValueReader.INSTANCE;
        creator = UnitValueCreator.INSTANCE;
    }

    public UnitValue(ParsingEnvironment env, UnitValue unitValue, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler logger = env.getLogger();

        Reference2<Expression<SizeUnit>> unitReference =
                JsonTemplateParsers.readField(json, "unit", topLevel, unitValue == null ? null : unitValue.unit, SizeUnit.FACTORY, logger, unitParser);
        this.unit = unitReference;
        // Unlike unit, value is checked by listSizeValidator and read through IntParser.TO_LONG,
        // so it ends up as a Long expression.
        this.value = JsonTemplateParsers.readValidatedField(json, "value", topLevel, unitValue == null ? null : unitValue.value, IntParser.TO_LONG, listSizeValidator, logger, PreferenceDefaults.LONG);
    }

    @Override
    public final UnitValueData parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        Expression unit = (Expression) Exceptions.resolveOptional(this.unit, env, "unit", data, UnitValue.unitReader);
        // A null from resolveOptional means no unit was given, so the DP default applies instead.
        if (unit == null) {
            unit = UnitValue.defaultUnit;
        }
        return new UnitValueData(unit, (Expression) Exceptions.resolve(value, env, "value", data, UnitValue.valueReader));
    }
}
