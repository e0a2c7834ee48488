/*
 * Kotlin two-argument function that builds a TemplateValue from a JSON object. It reads the type
 * field, and if the environment holds a TemplateValue under that name, that template both fixes
 * the variant and becomes the parent of the new template. Only the "regex" and "expression"
 * variants are built; any other type is reported as an invalid value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import unnamed.TemplateValue.ExpressionTemplateValue;
import unnamed.TemplateValue.RegexTemplateValue;

public final class TemplateTypeParser extends Lambda implements Function2 {
    public static final TemplateTypeParser INSTANCE = new TemplateTypeParser();

    public TemplateTypeParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object env, Object json) {
        // Bridge from the untyped Function2 call; both arguments are cast to their expected types.
        return invoke((ParsingEnvironment) env, (JSONObject) json);
    }

    public final Template invoke(ParsingEnvironment env, JSONObject it) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        TemplateTypeParser templateTypeParser = TemplateValue.PARSER;
        // The type string is also the key looked up in the environment's templates.
        String type = (String) CommonUtilsKt.readType(it, env.getLogger(), env);
        TemplateParser<?> template = env.getTemplates().get(type);
        // Non-TemplateValue entries are ignored here, so the raw type string is used as is.
        TemplateValue templateValue = template instanceof TemplateValue ? (TemplateValue) template : null;
        // A template registered under the type name decides the variant
        if (templateValue != null) {
            if (templateValue instanceof RegexTemplateValue) {
                type = "regex";
            } else if (templateValue instanceof ExpressionTemplateValue) {
                type = "expression";
            } else {
                throw new e01();
            }
        }
        Object parent;
        // Without a registered template, parent stays null and the new template relies only on the
        // JSON.
        if (Intrinsics.areEqual(type, "regex")) {
            Object allowEmptyDefault = TextInputTemplate.ALLOW_EMPTY_DEFAULT;
            if (templateValue == null) {
                parent = null;
            } else if (templateValue instanceof RegexTemplateValue) {
                parent = ((RegexTemplateValue) templateValue).regexTemplate;
            } else if (templateValue instanceof ExpressionTemplateValue) {
                parent = ((ExpressionTemplateValue) templateValue).expressionTemplate;
            } else {
                throw new e01();
            }
            // The regex variant wraps a TextInputTemplate built from the environment, the optional
            // parent, false and the JSON.
            return new RegexTemplateValue(new TextInputTemplate(env, (TextInputTemplate) parent, false, it));
        } else if (Intrinsics.areEqual(type, "expression")) {
            Object expressionDefault = ExpressionTemplate.ALLOW_EMPTY_DEFAULT;
            if (templateValue == null) {
                parent = null;
            } else if (templateValue instanceof RegexTemplateValue) {
                parent = ((RegexTemplateValue) templateValue).regexTemplate;
            } else if (templateValue instanceof ExpressionTemplateValue) {
                parent = ((ExpressionTemplateValue) templateValue).expressionTemplate;
            } else {
                throw new e01();
            }
            // Mirrors the regex branch with an ExpressionTemplate, whose parent cast holds because
            // type was set from the registered variant.
            return new ExpressionTemplateValue(new ExpressionTemplate(env, (ExpressionTemplate) parent, false, it));
        } else {
            // Reached for a type that is neither a registered template nor one of the two variant
            // names.
            throw ActivityResultsKt.invalidValue(it, "type", type);
        }
    }
}
