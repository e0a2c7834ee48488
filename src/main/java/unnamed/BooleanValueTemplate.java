/*
 * Holds the optional "value" field of a JSON template as a reference and resolves it to a boolean
 * Expression when parsed. The constructor reads the field and offers the parent template's
 * reference as a fallback. parse wraps the resolved expression in a BooleanTemplateResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BooleanValueTemplate implements Template, TemplateParser {

    public final Reference2<Expression<Boolean>> valueTemplate;

    public static final BooleanValueTemplateReader valueReader = BooleanValueTemplateReader.INSTANCE;

    public BooleanValueTemplate(ParsingEnvironment env, BooleanValueTemplate createTemplate, boolean isTemplate, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ErrorHandler2 logger = env.getLogger();
        Reference2<Expression<Boolean>> fieldExpression;

        // Without a parent template, null is passed to readOptionalField as the fallback
        // reference.
        if (createTemplate == null) {
            fieldExpression = null;
        } else {
            fieldExpression = createTemplate.valueTemplate;
        }

        this.valueTemplate = JsonTemplateParsers.readOptionalField(json, "value",
                isTemplate, fieldExpression, IntParser.CONVERTER, logger,
                PreferenceDefaults.BOOLEAN
        );
    }

    @Override
    public final Template parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // The reference is resolved under the "value" key against the data, using valueReader to
        // read it.
        Expression bl = (Expression) TemplateFields.resolve(valueTemplate, env, "value", data, valueReader);
        return new BooleanTemplateResult(bl);
    }

}
