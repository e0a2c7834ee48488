/*
 * Builds a TransitionTemplate from JSON. It reads the type, looks that string up among the
 * environment's templates, and lets a matching TransitionTemplate fix the variant and serve as
 * parent. The chosen animation template is then built from env, that parent, the false flag and
 * the json, and wrapped in the matching TransitionTemplate subclass.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TransitionParser extends Lambda implements Function2 {
    public static final TransitionParser INSTANCE = new TransitionParser();

    public TransitionParser() {
        super(2);
    }

    @Override
    public final Object invoke(Object envArg, Object jsonArg) {
        Object result;
        ParsingEnvironment env = (ParsingEnvironment) envArg;
        JSONObject json = (JSONObject) jsonArg;
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "it");
        TransitionParser transitionParser = TransitionTemplate.PARSER;
        String str = (String) CommonUtilsKt.readType(json, env.getLogger(), env);
        TemplateParser transitionTemplateParser = env.getTemplates().get(str);
        Object transition = null;
        // A template registered under that name but of another kind is treated as absent.
        if (!(transitionTemplateParser instanceof TransitionTemplate)) {
            transitionTemplateParser = null;
        }
        TransitionTemplate transitionTemplate = (TransitionTemplate) transitionTemplateParser;

        // A registered template decides the type over the one read from the json
        String str2;
        if (transitionTemplate == null) {
            str2 = str;
        } else if (transitionTemplate instanceof TransitionTemplate.SetTransition) {
            str2 = "set";
        } else if (transitionTemplate instanceof TransitionTemplate.FadeTransition) {
            str2 = "fade";
        } else if (transitionTemplate instanceof TransitionTemplate.ScaleTransition) {
            str2 = "scale";
        } else if (transitionTemplate instanceof TransitionTemplate.SlideTransition) {
            str2 = "slide";
        } else {
            // Reached only by a TransitionTemplate subclass other than the four named here.
            throw new NoWhenBranchMatchedException();
        }

        // Example: {"type":"fade"} with nothing registered under fade gives a
        // FadeAnimationTemplate with a null parent; a type naming a registered FadeTransition also
        // lands in the fade case, with that template's FadeAnimationTemplate as parent.
        switch (str2) {
            case "set":
                // The cast below holds because str2 came from the template's own subclass, so
                // unwrap returns the matching animation template type; without a template the
                // parent stays null.
                if (transitionTemplate != null) {
                    transition = transitionTemplate.unwrap();
                }
                result = new TransitionTemplate.SetTransition(new SetAnimationTemplate(env, (SetAnimationTemplate) transition, false, json));
                break;
            case "fade":
                if (transitionTemplate != null) {
                    transition = transitionTemplate.unwrap();
                }
                result = new TransitionTemplate.FadeTransition(new FadeAnimationTemplate(env, (FadeAnimationTemplate) transition, false, json));
                break;
            case "scale":
                if (transitionTemplate != null) {
                    transition = transitionTemplate.unwrap();
                }
                result = new TransitionTemplate.ScaleTransition(new ScaleAnimationTemplate(env, (ScaleAnimationTemplate) transition, false, json));
                break;
            case "slide":
                if (transitionTemplate != null) {
                    transition = transitionTemplate.unwrap();
                }
                result = new TransitionTemplate.SlideTransition(new SlideAnimationTemplate(env, (SlideAnimationTemplate) transition, false, json));
                break;
            default:
                // Any other type string, such as one read from json with no template behind it,
                // fails as an invalid value of the type field.
                throw ActivityResultsKt.invalidValue(json, "type", str2);
        }
        return result;
    }
}
