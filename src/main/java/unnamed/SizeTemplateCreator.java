/*
 * Builds a size template from JSON. It reads the type field and looks it up in the environment's
 * template registry. If the match is a size template, that template's kind replaces the type and
 * its value becomes the parent; otherwise the raw type string decides. "fixed" yields a Fixed
 * built from a dimension template and "relative" yields a Relative built from a relative template.
 * Any other type throws an invalid-value error for the "type" key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SizeTemplateCreator extends Lambda implements Function2 {
    public static final SizeTemplateCreator INSTANCE = new SizeTemplateCreator();

    public SizeTemplateCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ParsingEnvironment env = (ParsingEnvironment) o;
        JSONObject it = (JSONObject) o1;
        String str;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        SizeTemplateCreator creator = SizeTemplate.CREATOR;
        // The type string read here is either a variant name or the name of a registered template.
        String str2 = (String) CommonUtilsKt.readType(it, env.getLogger(), env);
        TemplateParser templateParser = env.getTemplates().get(str2);
        // A registered parser that is not a size template counts as absent, so the raw type string
        // is kept.
        SizeTemplate sizeTemplate = templateParser instanceof SizeTemplate ? (SizeTemplate) templateParser : null;
        Object value = null;
        if (sizeTemplate != null) {
            if (sizeTemplate instanceof SizeTemplate.Fixed) {
                str = "fixed";
            } else if (sizeTemplate instanceof SizeTemplate.Relative) {
                str = "relative";
            } else {
                throw new InvalidValueException();
            }
            // For example, a type naming a registered Fixed template becomes "fixed", so the
            // branch below follows that template's kind.
            str2 = str;
        }
        if (Intrinsics.areEqual(str2, "fixed")) {
            Object companion = DimensionTemplate.Companion;
            // Because the type came from this same template, its kind matches this branch and the
            // cast below holds. With no registered template, the parent stays null.
            if (sizeTemplate != null) {
                if (sizeTemplate instanceof SizeTemplate.Fixed) {
                    value = ((SizeTemplate.Fixed) sizeTemplate).value;
                } else if (sizeTemplate instanceof SizeTemplate.Relative) {
                    value = ((SizeTemplate.Relative) sizeTemplate).value;
                } else {
                    throw new InvalidValueException();
                }
            }
            // The parent dimension template and the JSON object are passed together, so fields
            // missing from the JSON can come from the parent.
            return new SizeTemplate.Fixed(new DimensionTemplate(env, (DimensionTemplate) value, false, it));
        }
        if (Intrinsics.areEqual(str2, "relative")) {
            if (sizeTemplate != null) {
                if (sizeTemplate instanceof SizeTemplate.Fixed) {
                    value = ((SizeTemplate.Fixed) sizeTemplate).value;
                } else if (sizeTemplate instanceof SizeTemplate.Relative) {
                    value = ((SizeTemplate.Relative) sizeTemplate).value;
                } else {
                    throw new InvalidValueException();
                }
            }
            return new SizeTemplate.Relative(new RelativeTemplate(env, (RelativeTemplate) value, false, it));
        }
        // Unknown types, such as a registered name bound to another kind of template, end here.
        throw ActivityResultsKt.invalidValue(it, "type", str2);
    }
}
