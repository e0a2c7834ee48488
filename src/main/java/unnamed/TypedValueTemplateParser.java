/*
 * Builds a typed value template from a JSON object. It reads a name and first looks it up among
 * the environment's templates. When that lookup finds a TypedValueTemplate, the found variant
 * decides the type and its value becomes the parent. The final type name picks one of eight
 * variants, each wrapping a value template built from the environment, the parent's value (or
 * null) and the JSON. An unknown name raises an invalid-value error for the "type" field.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TypedValueTemplateParser extends Lambda implements Function2 {
    public static final TypedValueTemplateParser INSTANCE = new TypedValueTemplateParser();

    public TypedValueTemplateParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object parsingEnvironment, Object jsonObject) {
        ParsingEnvironment environment = (ParsingEnvironment) parsingEnvironment;
        JSONObject json = (JSONObject) jsonObject;
        Intrinsics.checkNotNullParameter(environment, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        TypedValueTemplateParser parser = TypedValueTemplate.parser;
        // The name read here is tried as a template key below before it is treated as a type name.
        String type = (String) CommonUtilsKt.read(json, environment.getLogger(), environment);
        JsonTemplate found = environment.getTemplates().get(type);
        TypedValueTemplate tmp3_0;
        // A found template of any other kind counts as no parent, so the read name is kept
        // unchanged.
        if (found instanceof TypedValueTemplate) {
            tmp3_0 = (TypedValueTemplate) found;
        } else {
            tmp3_0 = null;
        }

        // A parent template decides the type when one is found
        if (tmp3_0 != null) {
            // Each variant maps back to its own type name: a found IntegerValue turns any read
            // name into "integer", so the switch then builds an IntegerValue around the parent's
            // IntegerTemplate.
            if (tmp3_0 instanceof TypedValueTemplate.StringValue) {
                type = "string";
            } else if (tmp3_0 instanceof TypedValueTemplate.IntegerValue) {
                type = "integer";
            } else if (tmp3_0 instanceof TypedValueTemplate.NumberValue) {
                type = "number";
            } else if (tmp3_0 instanceof TypedValueTemplate.ColorValue) {
                type = "color";
            } else if (tmp3_0 instanceof TypedValueTemplate.BooleanValue) {
                type = "boolean";
            } else if (tmp3_0 instanceof TypedValueTemplate.UrlValue) {
                type = "url";
            } else if (tmp3_0 instanceof TypedValueTemplate.DictValue) {
                type = "dict";
            } else {
                if (!(tmp3_0 instanceof TypedValueTemplate.ArrayValue)) {
                    // Every one of the eight variants has a branch above, so this throw is reached
                    // only by a variant with no branch here.
                    throw new NoWhenBranchMatchedException();
                }
                type = "array";
            }
        }

        return switch (type) {
            // Each case casts the parent's value to the template class it builds; with no parent
            // the cast is applied to null and passes.
            case "array" -> new TypedValueTemplate.ArrayValue(new JsonArrayValueTemplate(environment, (JsonArrayValueTemplate) (tmp3_0 != null ? tmp3_0.getValue() : null), false, json));
            case "dict" -> new TypedValueTemplate.DictValue(new ValueTemplate(environment, (ValueTemplate) (tmp3_0 != null ? tmp3_0.getValue() : null), false, json));
            case "boolean" -> new TypedValueTemplate.BooleanValue(new BooleanValueTemplate(environment, (BooleanValueTemplate) (tmp3_0 != null ? tmp3_0.getValue() : null), false, json));
            case "integer" -> new TypedValueTemplate.IntegerValue(new IntegerTemplate(environment, (IntegerTemplate) (tmp3_0 != null ? tmp3_0.getValue() : null), false, json));
            case "string" -> new TypedValueTemplate.StringValue(new StringValueTemplate(environment, (StringValueTemplate) (tmp3_0 != null ? tmp3_0.getValue() : null), false, json));
            case "url" -> new TypedValueTemplate.UrlValue(new UrlValueTemplate(environment, (UrlValueTemplate) (tmp3_0 != null ? tmp3_0.getValue() : null), false, json));
            case "number" -> new TypedValueTemplate.NumberValue(new NumberValueTemplate(environment, (NumberValueTemplate) (tmp3_0 != null ? tmp3_0.getValue() : null), false, json));
            // The color variant wraps an IntegerValueTemplate, while integer wraps an
            // IntegerTemplate.
            case "color" -> new TypedValueTemplate.ColorValue(new IntegerValueTemplate(environment, (IntegerValueTemplate) (tmp3_0 != null ? tmp3_0.getValue() : null), false, json));
            // Reached only when no parent template was found and the read name matches none of the
            // eight type names.
            default -> throw ParsingErrors.invalidValue(json, "type", type);
        };
    }
}
