/*
 * Represents a filter template that resolves into a concrete filter; the only variant is
 * DivBlurFilter, whose BlurFilterTemplate supplies the radius. DivFilterJsonParser creates these
 * templates from JSON, and parse later turns one into a ResolvedFilter.Blur against the
 * environment and data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class DivFilter implements Template, TemplateParser<ResolvedFilter> {
    public static final DivFilterJsonParser CREATOR = DivFilterJsonParser.INSTANCE;

    public static final class DivBlurFilter extends DivFilter {
        public final BlurFilterTemplate blur;

        public DivBlurFilter(BlurFilterTemplate blur) {
            super();
            this.blur = blur;
        }
    }

    @Override
    public final ResolvedFilter.Blur parse(ParsingEnvironment env, JSONObject data) {
        BlurFilterTemplate value;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Any subclass other than DivBlurFilter is rejected with InvalidValueException before its
        // template is read.
        if(!(this instanceof DivBlurFilter)) {
            throw new InvalidValueException();
        }

        value = ((DivBlurFilter)this).blur;
        // The radius comes from ReferenceResolver.resolveField, given the template's radius value,
        // the environment, the field name and the data, with RADIUS_READER as the reader.
        return new ResolvedFilter.Blur(new BlurFilter(((Expression2)ReferenceResolver.resolveField(value.radius, env, "radius", data, BlurFilterTemplate.RADIUS_READER))));
    }
}
