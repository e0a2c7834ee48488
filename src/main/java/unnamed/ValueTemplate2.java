/*
 * Reads a JSON template with one long-valued field named value, then resolves it into a
 * ValueTemplateImpl. The constructor reads the field through JsonTemplateParsers, validates it
 * with VALUE_VALIDATOR, and passes along the parent's field when there is a parent. parse later
 * resolves that field against concrete data with VALUE_READER, so the constructor must already
 * have read valueField.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ValueTemplate2 implements Template, TemplateParser {
    public static final TemplateValidator VALUE_VALIDATOR = new TemplateValidator(12);

    public static final Validator VALUE_LIST_VALIDATOR = new Validator(12);

    public static final ValueTemplate2Reader VALUE_READER = ValueTemplate2Reader.INSTANCE;

    public final TemplateField<Expression2<Long>> valueField;

    public ValueTemplate2(qs5 env, ValueTemplate2 parent, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        // Problems with the field are reported through this handler, which is taken from env.
        ErrorHandler2 logger = env.a();
        // A null parent passes null here, so the field has no parent value to draw on.
        valueField = JsonTemplateParsers.readExpressionField(
                json,
                "value",
                topLevel,
                parent == null ? null : parent.valueField,
                IntParser.TO_LONG,
                VALUE_VALIDATOR,
                logger,
                PreferenceDefaults.LONG
        );
    }

    @Override
    public Template parse(qs5 env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // The resolved result is cast to Expression2 of Long, matching the long parser used when
        // the field was read.
        return new ValueTemplateImpl(
                (Expression2<Long>) Exceptions.resolve(
                        this.valueField,
                        env,
                        "value",
                        data, VALUE_READER
                )
        );
    }
}
