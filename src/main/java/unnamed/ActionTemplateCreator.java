/*
 * Builds an ActionTemplate from a JSON object. It reads the type field, lets a template registered
 * under that name fix the action type and serve as parent, then builds the matching inner template
 * from the JSON. ActionTemplate.PARSER holds the one instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ActionTemplateCreator extends Lambda implements Function2 {
    public static final ActionTemplateCreator INSTANCE = new ActionTemplateCreator();

    public ActionTemplateCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ParseContext env = (ParseContext) o;
        JSONObject json = (JSONObject) o1;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        ActionTemplateCreator parser = ActionTemplate.PARSER;
        // The type string doubles as a lookup key into the registry, so a custom template name
        // resolves to one of the three base action types below.
        String type = (String) JsonParsing.readType(json, env.getLogger(), env);
        JsonTemplate<?> template = env.getTemplates().get(type);
        ActionTemplate parent = template instanceof ActionTemplate ? (ActionTemplate) template : null;
        // a registered template decides the action type
        if (parent != null) {
            if (parent instanceof ActionTemplate.ArrayInsertValue) {
                type = "array_insert_value";
            } else if (parent instanceof ActionTemplate.ArrayRemoveValue) {
                type = "array_remove_value";
            } else {
                // A registered ActionTemplate of any other subclass is rejected here instead of
                // reaching the switch.
                if (!(parent instanceof ActionTemplate.SetVariable)) {
                    throw new InvalidValueException();
                }
                type = "set_variable";
            }
        }
        switch (type) {
            case "array_insert_value":
                // The parent's inner template, or null when no registered ActionTemplate matched,
                // goes to the constructor together with the JSON; the false flag is the same for
                // all three types.
                return new ActionTemplate.ArrayInsertValue(new ArrayInsertValueTemplate(env, (ArrayInsertValueTemplate) (parent != null ? parent.unwrap() : null), false, json));
            case "array_remove_value":
                return new ActionTemplate.ArrayRemoveValue(new ArrayRemoveValueTemplate(env, (ArrayRemoveValueTemplate) (parent != null ? parent.unwrap() : null), false, json));
            case "set_variable":
                return new ActionTemplate.SetVariable(new SetVariableTemplate(env, (SetVariableTemplate) (parent != null ? parent.unwrap() : null), false, json));
            default:
                break;
        }
        // Reached when the type matches none of the three names, e.g. "foo" yields an
        // invalid-value error for the type field.
        throw ParsingErrors.invalidValue(json, "type", type);
    }
}
