/*
 * Base for gradient templates, with a linear variant wrapping an AngleTemplate and a radial
 * variant wrapping a RadialGradientSpec. parse checks the concrete subclass and wraps the nested
 * template's parsed result in the matching GradientValue variant.
 */
package unnamed;

import org.json.JSONObject;

public abstract class GradientTemplate implements Template, TemplateParser<GradientValue> {
    /**
     * Shared instance that builds these templates from JSON.
     */
    public static final GradientTemplateParser PARSER = GradientTemplateParser.INSTANCE;

    public static final class LinearGradientTemplate extends GradientTemplate {
        public final AngleTemplate gradient;

        public LinearGradientTemplate(AngleTemplate angleTemplate) {
            this.gradient = angleTemplate;
        }
    }

    public static final class RadialGradientTemplate extends GradientTemplate {
        public final RadialGradientSpec radialGradient;

        public RadialGradientTemplate(RadialGradientSpec radialGradientSpec) {
            this.radialGradient = radialGradientSpec;
        }
    }

    @Override
    public final GradientValue parse(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        Checks.checkNotNullParameter(parsingEnvironment, "env");
        Checks.checkNotNullParameter(jSONObject, "data");
        if (this instanceof LinearGradientTemplate) {
            return new GradientValue.Linear(((LinearGradientTemplate) this).gradient.parse(parsingEnvironment, jSONObject));
        }
        if (this instanceof RadialGradientTemplate) {
            return new GradientValue.Radial(((RadialGradientTemplate) this).radialGradient.parse(parsingEnvironment, jSONObject));
        }
        // Any other subclass makes parse fail with InvalidValueException.
        throw new InvalidValueException();
    }
}
