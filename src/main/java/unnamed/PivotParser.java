/*
 * Builds a Pivot template from JSON. It reads the "type" field, defaulting to "pivot-fixed", and
 * looks up a stored template under that name in the environment. A stored Pivot overrides the type
 * with its own variant and becomes the parent of the new template. The matching variant is then
 * built from the JSON, or a type mismatch is thrown for an unknown type with no stored Pivot.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PivotParser extends Lambda implements Function2 {
    public static final PivotParser instance = new PivotParser();

    public PivotParser() {
        super(2);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object environment, java.lang.Object data) {
        ParsingEnvironment env = (ParsingEnvironment) environment;
        JSONObject json = (JSONObject) data;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        PivotParser parser = Pivot.PARSER;
        ParsingErrorLogger logger = env.getLogger();
        // A missing or unreadable type yields null, which the next lines turn into the fixed
        // variant.
        String type = (String) CommonUtilsKt.readTypeOrNull(json, new TypeValidator(2), logger, env);
        if (type == null) {
            type = "pivot-fixed";
        }
        // The type doubles as a template name. For example, JSON with type "custom", where the
        // environment maps "custom" to a Pivot.Fixed, yields type "pivot-fixed" with that Fixed's
        // template as parent.
        TemplateParser template = env.getTemplates().get(type);
        boolean isPivot = template instanceof Pivot;
        java.lang.Object parentTemplate = null;
        Pivot parent;
        // A stored template that is not a Pivot is ignored, leaving the type from the JSON in
        // charge.
        if (isPivot) {
            parent = (Pivot) template;
        } else {
            parent = null;
        }
        // A stored parent template decides the type
        if (parent != null) {
            if (parent instanceof Pivot.Fixed) {
                type = "pivot-fixed";
            } else {
                if (!(parent instanceof Pivot.Percentage)) {
                    throw new InvalidValueException();
                }
                type = "pivot-percentage";
            }
        }
        Pivot result;
        if (Intrinsics.areEqual(type, "pivot-fixed")) {
            java.lang.Object companion = FixedPivotTemplate.Companion;
            if (parent != null) {
                if (parent instanceof Pivot.Fixed) {
                    parentTemplate = ((Pivot.Fixed) parent).template;
                } else {
                    if (!(parent instanceof Pivot.Percentage)) {
                        throw new InvalidValueException();
                    }
                    parentTemplate = ((Pivot.Percentage) parent).template;
                }
            }
            // When a parent exists, its variant chose this branch, so the parent template here is
            // a FixedPivotTemplate. It stays null only when there is no parent.
            FixedPivotTemplate fixedParent = (FixedPivotTemplate) parentTemplate;
            FixedPivotTemplate fixedTemplate = new FixedPivotTemplate(env, fixedParent, false, json);
            result = new Pivot.Fixed(fixedTemplate);
        } else {
            if (!Intrinsics.areEqual(type, "pivot-percentage")) {
                // Only an unknown type with no stored Pivot gets here, since a stored Pivot always
                // rewrites the type to one of the two known names.
                throw ParsingErrors.typeMismatch(json, "type", type);
            }
            if (parent != null) {
                if (parent instanceof Pivot.Fixed) {
                    parentTemplate = ((Pivot.Fixed) parent).template;
                } else {
                    if (!(parent instanceof Pivot.Percentage)) {
                        throw new InvalidValueException();
                    }
                    parentTemplate = ((Pivot.Percentage) parent).template;
                }
            }
            // Mirrors the fixed branch: the parent, if any, is a Percentage, so its
            // NumberValueTemplate becomes the parent of the new percentage template.
            NumberValueTemplate percentageParent = (NumberValueTemplate) parentTemplate;
            NumberValueTemplate percentageTemplate = new NumberValueTemplate(env, percentageParent, false, json);
            result = new Pivot.Percentage(percentageTemplate);
        }
        return result;
    }
}
