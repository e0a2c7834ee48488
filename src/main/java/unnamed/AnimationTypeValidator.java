/*
 * A predicate that returns TRUE only for AnimationType constants, and FALSE for any other non-null
 * object. A null argument fails the check on entry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationTypeValidator extends Lambda implements Function1 {
    public static final AnimationTypeValidator INSTANCE = new AnimationTypeValidator();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Boolean.valueOf(obj instanceof Animation4.AnimationType);
    }

    public AnimationTypeValidator() {
        super(1);
    }
}
