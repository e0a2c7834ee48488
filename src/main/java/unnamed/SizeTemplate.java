/*
 * Represents a size template that is either fixed, wrapping a dimension template, or relative,
 * wrapping a relative template. parse turns each variant into the matching resolved size using the
 * parsing environment and JSON data. CREATOR builds templates from JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class SizeTemplate implements Template, TemplateParser<ResolvedSize> {
    public static final SizeTemplateCreator CREATOR = SizeTemplateCreator.INSTANCE;

    public static final class Fixed extends SizeTemplate {
        public final DimensionTemplate value;

        public Fixed(DimensionTemplate value) {
            this.value = value;
        }
    }

    public static final class Relative extends SizeTemplate {
        public final RelativeTemplate value;

        public Relative(RelativeTemplate value) {
            this.value = value;
        }
    }

    @Override
    public final ResolvedSize parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Fixed delegates parsing to its dimension template, while Relative resolves its value
        // directly here.
        if (this instanceof Fixed) {
            return new ResolvedSize.Fixed(((Fixed) this).value.parse(env, data));
        }
        if (this instanceof Relative) {
            RelativeTemplate template = ((Relative) this).value;
            RelativeTemplate.ValueReader reader = RelativeTemplate.VALUE_READER;
            // The relative value is resolved from the JSON key "value" using the shared relative
            // value reader.
            Expression2 value = (Expression2) TemplateResolver.resolve(template.value, env, "value", data, reader);
            return new ResolvedSize.Relative(new ResolvedRelativeSize(value));
        }
        // Only a subclass other than Fixed or Relative reaches this line.
        throw new InvalidValueException();
    }
}
