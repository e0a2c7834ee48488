/*
 * Wraps one of four animation templates (set, fade, scale, slide) behind a common template type.
 * unwrap hands back the wrapped template, which TransitionParser uses as a parent when building a
 * new one; parse turns the wrapped template into the matching DivAnimation variant using the
 * environment and data. PARSER exposes TransitionParser for building instances from JSON.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class TransitionTemplate implements Template, TemplateParser<DivAnimation> {
    public static final TransitionParser PARSER = TransitionParser.INSTANCE;

    /**
     * Each nested variant holds exactly one animation template in a final field set by its
     * constructor.
     */
    public static final class FadeTransition extends TransitionTemplate {
        public final FadeAnimationTemplate value;

        public FadeTransition(FadeAnimationTemplate template) {
            this.value = template;
        }

    }

    public static final class ScaleTransition extends TransitionTemplate {
        public final ScaleAnimationTemplate value;

        public ScaleTransition(ScaleAnimationTemplate template) {
            this.value = template;
        }

    }

    public static final class SetTransition extends TransitionTemplate {
        public final SetAnimationTemplate value;

        public SetTransition(SetAnimationTemplate template) {
            this.value = template;
        }

    }

    public static final class SlideTransition extends TransitionTemplate {
        public final SlideAnimationTemplate value;

        public SlideTransition(SlideAnimationTemplate template) {
            this.value = template;
        }

    }


    /**
     * Returns the wrapped template as Object; callers cast it to the type matching the subclass
     * they checked.
     */
    public final Object unwrap() {
        if (this instanceof TransitionTemplate.SetTransition) {
            return ((SetTransition) this).value;
        }
        else if (this instanceof FadeTransition) {
            return ((FadeTransition) this).value;
        }
        else if (this instanceof ScaleTransition) {
            return ((ScaleTransition) this).value;
        }
        else if (this instanceof SlideTransition) {
            return ((SlideTransition) this).value;
        }
        else {
            // Thrown only for a subclass other than the four nested ones.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final DivAnimation parse(ParsingEnvironment parsingEnvironment, JSONObject json) {
        Intrinsics.checkNotNullParameter(parsingEnvironment, "env");
        Intrinsics.checkNotNullParameter(json, "data");
        // Each branch delegates to the wrapped template's own parse and wraps its result, so a
        // FadeTransition yields DivAnimation.Fade2 and a SetTransition DivAnimation.Set2.
        if (this instanceof TransitionTemplate.SetTransition) {
            return new DivAnimation.Set2(((SetTransition) this).value.parse(parsingEnvironment, json));
        }
        else if (this instanceof FadeTransition) {
            return new DivAnimation.Fade2(((FadeTransition) this).value.parse(parsingEnvironment, json));
        }
        else if (this instanceof ScaleTransition) {
            return new DivAnimation.Scale(((ScaleTransition) this).value.parse(parsingEnvironment, json));
        }
        else if (this instanceof SlideTransition) {
            return new DivAnimation.Slide(((SlideTransition) this).value.parse(parsingEnvironment, json));
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
