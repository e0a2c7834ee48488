/*
 * Creates a DivFilter template from JSON. It reads the "type" field, looks it up among the
 * environment's templates, and accepts only blur filters, whether named directly as "blur" or
 * reached through a template that is itself a blur filter. A matching template's blur settings are
 * handed to the new BlurFilterTemplate as its parent.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DivFilterJsonParser extends Lambda implements Function2 {

    public static final DivFilterJsonParser INSTANCE;

    static {
        INSTANCE = new DivFilterJsonParser();
    }

    public DivFilterJsonParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object envObject, Object jsonObject) {
        ParsingEnvironment parsingEnvironment = (ParsingEnvironment)envObject;
        JSONObject it = (JSONObject)jsonObject;
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        DivFilterJsonParser parser = DivFilter.CREATOR;
        // The type may be a plain filter name or the key of a stored template.
        String type = (String)CommonUtilsKt.readType(it, parsingEnvironment.getLogger(), parsingEnvironment);
        Object template = parsingEnvironment.getTemplates().get(type);
        Object filter = template instanceof DivFilter ? template : null;
        // A found template overrides the type: it must be a DivBlurFilter, and type becomes "blur"
        // so that the check below passes. For example, "my_blur" naming a stored blur template is
        // accepted.
        if(filter != null) {
            if(!(((DivFilter)filter) instanceof DivFilter.DivBlurFilter)) {
                throw new InvalidValueException();
            }

            type = "blur";
        }

        // When no template matched, this check sees the raw type, so {"type":"fade"} fails here
        // with an invalid-value error for the "type" field.
        if(!Intrinsics.areEqual(type, "blur")) {
            throw ActivityResultsKt.invalidValue(it, "type", type);
        }

        BlurFilterTemplate parentBlur = null;
        // Repeats the variant check in order to pull out the template's blur settings; with no
        // template, parentBlur stays null.
        if(((DivFilter)filter) != null) {
            if(!(((DivFilter)filter) instanceof DivFilter.DivBlurFilter)) {
                throw new InvalidValueException();
            }

            parentBlur = ((DivFilter.DivBlurFilter)((DivFilter)filter)).blur;
        }

        return new DivFilter.DivBlurFilter(new BlurFilterTemplate(parsingEnvironment, parentBlur, false, it));
    }
}
