/*
 * Two-variant template wrapper: a regex variant holding a TextInputTemplate and an expression
 * variant holding an ExpressionTemplate. Parsing delegates to the wrapped template and wraps its
 * result in the matching ConditionTemplate, and PARSER builds these values from JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class TemplateValue implements Template, TemplateParser<ConditionTemplate> {
    /**
     * Shared parser instance that TemplateTypeParser itself also refers to.
     */
    public static final TemplateTypeParser PARSER = TemplateTypeParser.INSTANCE;

    public static final class ExpressionTemplateValue extends TemplateValue {
        public final ExpressionTemplate expressionTemplate;

        public ExpressionTemplateValue(ExpressionTemplate expressionTemplate) {
            this.expressionTemplate = expressionTemplate;
        }
    }

    public static final class RegexTemplateValue extends TemplateValue {
        public final TextInputTemplate regexTemplate;

        public RegexTemplateValue(TextInputTemplate regexTemplate) {
            this.regexTemplate = regexTemplate;
        }
    }

    @Override
    public final ConditionTemplate parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // The variant is tested by class, so each wrapped template's own parse produces the
        // content of the condition.
        if (this instanceof RegexTemplateValue) {
            return new ConditionTemplate.Regex(((RegexTemplateValue) this).regexTemplate.parse(env, data));
        }
        if (this instanceof ExpressionTemplateValue) {
            return new ConditionTemplate.Expression(((ExpressionTemplateValue) this).expressionTemplate.parse(env, data));
        }
        // Reached only by a subclass other than the two variants.
        throw new e01();
    }
}
