/*
 * Pivot template with two variants, Fixed and Percentage, each wrapping its own sub-template.
 * parse turns whichever variant this is into the matching PivotValue for a parsing environment and
 * JSON data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class Pivot implements Template, TemplateParser<PivotValue> {
    public static final PivotParser PARSER = PivotParser.instance;

    public static final class Fixed extends Pivot {
        public final FixedPivotTemplate template;

        public Fixed(FixedPivotTemplate fixedPivotTemplate) {
            this.template = fixedPivotTemplate;
        }
    }

    public static final class Percentage extends Pivot {
        public final NumberValueTemplate template;

        public Percentage(NumberValueTemplate numberValueTemplate) {
            this.template = numberValueTemplate;
        }
    }

    @Override
    public final PivotValue parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Dispatch is by variant. Fixed delegates wholly to its template's parse, while Percentage
        // reads the "value" property with NumberValueTemplate's value reader and wraps the result
        // in a PercentagePivot.
        if (this instanceof Fixed) {
            return new PivotValue.Fixed(((Fixed) this).template.parse(env, data));
        }
        if (this instanceof Percentage) {
            NumberValueTemplate numberValueTemplate = ((Percentage) this).template;
            ValueReader valueReader = NumberValueTemplate.valueReader;
            return new PivotValue.Percentage(new PercentagePivot(Exceptions.read(numberValueTemplate.valueProperty, env, "value", data, valueReader)));
        }
        // Reached only by a Pivot that is neither Fixed nor Percentage.
        throw new InvalidValueException();
    }
}
