/*
 * Maps an exact animation-type string to its enum constant, and returns null for any other string.
 * Matching is case-sensitive, so "Fade" or " fade" gives null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationTypeParser extends Lambda implements Function1 {
    public static final AnimationTypeParser INSTANCE = new AnimationTypeParser();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "string");
        Animation4.AnimationType animationType = Animation4.AnimationType.FADE;
        if (Intrinsics.areEqual(str, "fade")) {
            return animationType;
        }
        Animation4.AnimationType animationType2 = Animation4.AnimationType.TRANSLATE;
        if (Intrinsics.areEqual(str, "translate")) {
            return animationType2;
        }
        Animation4.AnimationType animationType3 = Animation4.AnimationType.SCALE;
        if (Intrinsics.areEqual(str, "scale")) {
            return animationType3;
        }
        Animation4.AnimationType animationType4 = Animation4.AnimationType.NATIVE;
        if (Intrinsics.areEqual(str, "native")) {
            return animationType4;
        }
        Animation4.AnimationType animationType5 = Animation4.AnimationType.SET;
        if (Intrinsics.areEqual(str, "set")) {
            return animationType5;
        }
        Animation4.AnimationType animationType6 = Animation4.AnimationType.NO_ANIMATION;
        if (Intrinsics.areEqual(str, "no_animation")) {
            return animationType6;
        }
        // The null result means the string is unknown; the caller decides how to handle it.
        return null;
    }

    public AnimationTypeParser() {
        super(1);
    }
}
