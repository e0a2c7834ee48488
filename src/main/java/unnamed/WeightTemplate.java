/*
 * Parses the weight field of a JSON template and later resolves it against data. The constructor
 * reads weight, falling back to the parent template's field when a parent is given. parse combines
 * that field with the data into a WeightValue, using WeightReader for the read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class WeightTemplate implements Template, TemplateParser {

    /**
     * The validator used only when the constructor reads the field, not when parse resolves it.
     */
    public static final DurationReadValidator VALIDATOR = new DurationReadValidator(29);
    
    public static final WeightTypeHelper TYPE_HELPER = new WeightTypeHelper(0);
    /**
     * The same object as WeightReader.INSTANCE, the function parse passes for reading the value.
     */
    public static final WeightReader READER = WeightReader.INSTANCE;

    public final TemplateField<Expression2<Double>> weight;

    public WeightTemplate(ParsingEnvironment env, WeightTemplate parent, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = env.getLogger();
        // Without a parent there is nothing to inherit, so null is passed. topLevel is forwarded
        // unchanged.
        TemplateField<Expression2<Double>> weight = parent == null ? null : parent.weight;
        this.weight = JsonTemplateParsers.readFieldWithExpression(json, "weight", topLevel, weight, IntParser.NUMBER_TO_DOUBLE, VALIDATOR, logger, PreferenceDefaults.DOUBLE);
    }

    @Override
    public final Template parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Each call builds a new WeightValue and leaves the template itself unchanged, so one
        // template can parse many data objects.
        return new WeightValue((Expression2) TemplateFieldResolver.resolveOptionalExpression(this.weight, env, "weight", data, READER));
    }
}
