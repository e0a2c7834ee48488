/*
 * Parses a size constraint from JSON in two stages. A template first records the raw fields; parse
 * then resolves them against concrete data into a SizeConstraint. The outer template holds an
 * optional boolean constrained flag plus optional maximum and minimum sizes. Each size is a nested
 * template holding a unit and a Long amount. Outer fields can draw on a parent template when
 * overriding is allowed, and at resolve time each field is read through its own shared reader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class SizeConstraintTemplate implements Template, TemplateParser<SizeConstraint> {
    /**
     * These readers are used by parse to read each field from the data at resolve time. Each one
     * is a stateless shared instance.
     */
    public static final ConstrainedReader constrainedReader = ConstrainedReader.INSTANCE;
    public static final MaxSizeReader maxSizeReader = MaxSizeReader.INSTANCE;
    public static final MinSizeReader minSizeReader = MinSizeReader.INSTANCE;

    public final TemplateField<ValueExpression<Boolean>> constrained;

    public final TemplateField<SizeValueTemplate> maxSize;

    public final TemplateField<SizeValueTemplate> minSize;

    /**
     * Nested template for one size: an amount plus the unit it is measured in. When no unit is
     * found, the unit falls back to DP.
     */
    public static final class SizeValueTemplate implements Template, TemplateParser {
        public static final SizeValueCreator creator;

        /**
         * Fallback unit expression, DP. Both this template's parse and the unit reader use it.
         */
        public static final ValueExpression<SizeUnit> defaultUnit;

        public static final PredicateEqualityPolicy<SizeUnit> unitResolver;

        public static final UnitReader unitReader;

        public static final ValidatorFactory valueValidator;

        public static final MultiRoleDispatcher valueConverter;

        public static final ValueReader valueReader;

        public final TemplateField<ValueExpression<SizeUnit>> unit;

        public final TemplateField<ValueExpression<Long>> value;

        static {
            ConcurrentHashMap cache = ValueExpression.cache;
            defaultUnit = ((ValueExpression.Factory) null).constant(SizeUnit.DP);
            Object defaultValue = fl.p0(SizeUnit.values());
            Intrinsics.checkNotNullParameter(defaultValue, "default");
            UnitTypeValidator validator = UnitTypeValidator.INSTANCE;
            Intrinsics.checkNotNullParameter(validator, "validator");
            // A parsed unit is accepted only when the type validator confirms that it is a
            // SizeUnit instance.
            unitResolver = new PredicateEqualityPolicy(validator, defaultValue);
            valueValidator = new ValidatorFactory(26);
            valueConverter = new MultiRoleDispatcher(25);
            unitReader = UnitReader.INSTANCE;
            valueReader = ValueReader.INSTANCE;
            creator = SizeValueCreator.INSTANCE;
        }

        public SizeValueTemplate(ParsingEnvironment env, JSONObject json) {
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(json, "json");
            ErrorLogger logger = env.getLogger();
            // The unit field is read with overriding off and no parent, so it comes only from this
            // JSON.
            TemplateField<ValueExpression<SizeUnit>> unitField = JsonTemplateParsers.readOptionalExpressionField(json, "unit", false, null, SizeUnit.converter, logger, unitResolver);
            this.unit = unitField;
            // The amount is read as a non-optional expression, converted to Long and passed the
            // template's value validator.
            TemplateField<ValueExpression<Long>> valueField = JsonTemplateParsers.readExpressionField(json, "value", false, null, Converters.toLong, valueValidator, logger, TypeHelpers.longType);
            this.value = valueField;
        }

        @Override
        public final Template parse(ParsingEnvironment environment, JSONObject json) {
            ParsingEnvironment env = environment;
            JSONObject data = json;
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(data, "data");
            ValueExpression expression = (ValueExpression) Exceptions.resolveOptional(this.unit, env, "unit", data, unitReader);
            // When neither the template nor the data gives a unit, DP applies; for example,
            // {"value": 16} resolves to 16 DP.
            if (expression == null) {
                expression = defaultUnit;
            }
            // The amount uses the non-optional resolver, while the unit above uses the optional
            // one.
            return new SizeConstraint.SizeValue(expression, (ValueExpression) Exceptions.resolve(this.value, env, "value", data, valueReader));
        }
    }

    /**
     * Each field reader receives allowOverride and the parent's matching field, or null when there
     * is no parent.
     */
    public SizeConstraintTemplate(ParsingEnvironment env, SizeConstraintTemplate parent, boolean allowOverride, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorLogger logger = env.getLogger();
        TemplateField<ValueExpression<Boolean>> constrainedField = JsonTemplateParsers.readOptionalExpressionField(json, "constrained", allowOverride, parent == null ? null : parent.constrained, Converters.toBoolean, logger, TypeHelpers.booleanType);
        this.constrained = constrainedField;
        // Both size fields are built as nested templates through the shared creator, with the
        // environment passed on for their own parsing.
        TemplateField<SizeValueTemplate> maxSizeField = JsonTemplateParsers.readOptionalField(json, "max_size", allowOverride, parent == null ? null : parent.maxSize, SizeValueTemplate.creator, logger, env);
        this.maxSize = maxSizeField;
        TemplateField<SizeValueTemplate> minSizeField = JsonTemplateParsers.readOptionalField(json, "min_size", allowOverride, parent == null ? null : parent.minSize, SizeValueTemplate.creator, logger, env);
        this.minSize = minSizeField;
    }

    @Override
    public final SizeConstraint parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // All three fields go through optional resolvers. The two sizes are resolved as nested
        // templates by their dedicated readers.
        return new SizeConstraint((ValueExpression) Exceptions.resolveOptional(this.constrained, env, "constrained", data, constrainedReader), (SizeConstraint.SizeValue) Exceptions.resolveOptionalTemplate(this.maxSize, env, "max_size", data, maxSizeReader), (SizeConstraint.SizeValue) Exceptions.resolveOptionalTemplate(this.minSize, env, "min_size", data, minSizeReader));
    }
}
