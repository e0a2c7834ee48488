/*
 * Reads the JSON type field. If the environment already has a gradient template registered under
 * that name, the type is replaced by the registered template's own kind and its nested template
 * becomes the parent. It then builds either a linear template from an AngleTemplate or a radial
 * one from a RadialGradientSpec, each constructed with env, the parent, false and the JSON.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Builds a {@link GradientTemplate} from JSON, using a registered template of the same type as parent if present.
 */
public final class GradientTemplateParser extends Lambda implements Lambda2 {
    public static final GradientTemplateParser INSTANCE = new GradientTemplateParser();

    public GradientTemplateParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParsingEnvironment env = (ParsingEnvironment) obj;
        JSONObject json = (JSONObject) obj2;
        Checks.checkNotNullParameter(env, "env");
        Checks.checkNotNullParameter(json, "it");
        GradientTemplateParser parser = GradientTemplate.PARSER;
        // The type is read first because it also serves as the key for finding a registered
        // template.
        String type = (String) JsonReader.readType(json, env.getLogger(), env);
        // A registered template that is not a GradientTemplate is ignored, leaving existing null.
        TemplateParser registered = env.getTemplates().get(type);
        boolean isGradient = registered instanceof GradientTemplate;
        Object parent = null;
        GradientTemplate existing;
        if (isGradient) {
            existing = (GradientTemplate) registered;
        } else {
            existing = null;
        }
        // A registered template overrides the JSON type. For example, JSON type "my_grad"
        // registered as a LinearGradientTemplate is handled as "gradient".
        if (existing != null) {
            if (existing instanceof GradientTemplate.LinearGradientTemplate) {
                type = "gradient";
            } else {
                if (!(existing instanceof GradientTemplate.RadialGradientTemplate)) {
                    throw new InvalidValueException();
                }
                type = "radial_gradient";
            }
        }
        GradientTemplate result;
        if (Checks.areEqual(type, "gradient")) {
            Object angleCompanion = AngleTemplate.Companion;
            // In this branch existing is either null or linear, because a registered template
            // already set type to its own kind, so parent ends up as an AngleTemplate or null.
            if (existing != null) {
                if (existing instanceof GradientTemplate.LinearGradientTemplate) {
                    parent = ((GradientTemplate.LinearGradientTemplate) existing).gradient;
                } else {
                    if (!(existing instanceof GradientTemplate.RadialGradientTemplate)) {
                        throw new InvalidValueException();
                    }
                    parent = ((GradientTemplate.RadialGradientTemplate) existing).radialGradient;
                }
            }
            AngleTemplate parentAngle = (AngleTemplate) parent;
            // Without a registered template, parent stays null and the AngleTemplate is built with
            // no parent.
            AngleTemplate angleTemplate = new AngleTemplate(env, parentAngle, false, json);
            result = new GradientTemplate.LinearGradientTemplate(angleTemplate);
        } else {
            // A type that is neither name, with no registered gradient template behind it, is
            // reported as a type mismatch on the type field.
            if (!Checks.areEqual(type, "radial_gradient")) {
                throw ParsingErrors.typeMismatch(json, "type", type);
            }
            Object radialCompanion = RadialGradientSpec.Companion;
            // As in the linear branch, existing here is either null or radial, so the cast to
            // RadialGradientSpec matches.
            if (existing != null) {
                if (existing instanceof GradientTemplate.LinearGradientTemplate) {
                    parent = ((GradientTemplate.LinearGradientTemplate) existing).gradient;
                } else {
                    if (!(existing instanceof GradientTemplate.RadialGradientTemplate)) {
                        throw new InvalidValueException();
                    }
                    parent = ((GradientTemplate.RadialGradientTemplate) existing).radialGradient;
                }
            }
            RadialGradientSpec parentRadial = (RadialGradientSpec) parent;
            RadialGradientSpec radialGradientSpec = new RadialGradientSpec(env, parentRadial, false, json);
            result = new GradientTemplate.RadialGradientTemplate(radialGradientSpec);
        }
        return result;
    }
}
