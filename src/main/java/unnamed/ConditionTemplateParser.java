/*
 * Builds a ConditionTemplate from a JSON object by reading its type field and dispatching: "regex"
 * and "expression" go to the built-in template parsers, and any other type is looked up among the
 * environment's registered templates.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ConditionTemplateParser
extends Lambda
implements Function2 {
    public static final ConditionTemplateParser INSTANCE = new ConditionTemplateParser();

    public ConditionTemplateParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ParsingEnvironment env = (ParsingEnvironment)object;
        JSONObject json = (JSONObject)object2;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        // Example: {"type": "regex", ...} yields a Regex built by InputValidatorTemplate.PARSER
        // from the same JSON object.
        String type = (String)CommonUtilsKt.readType(json, env.getLogger(), env);
        ConditionTemplate template;
        if (Intrinsics.areEqual(type, "regex")) {
            template = new ConditionTemplate.Regex(InputValidatorTemplate.PARSER.parse(env, json));
        } else if (Intrinsics.areEqual(type, "expression")) {
            template = new ConditionTemplate.Expression(CheckboxTemplate.PARSER.fromJson(env, json));
        } else {
            // A custom type must resolve to a TemplateValue; anything else, including no match,
            // ends in an invalid type exception naming the type field and its value.
            EntityTemplate entityTemplate = env.getTemplates().get(type, json);
            TemplateValue templateValue;
            if (entityTemplate instanceof TemplateValue) {
                templateValue = (TemplateValue)entityTemplate;
            } else {
                templateValue = null;
            }
            if (templateValue == null) {
                throw ActivityResultsKt.invalidTypeException(json, "type", type);
            }
            template = templateValue.parse(env, json);
        }
        return template;
    }
}
