/*
 * Single-instance check that a value is a TransitionSelector; DivData pairs it with its selector
 * default to validate transition_animation_selector values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransitionSelectorValidator extends Lambda implements Function1 {

    public static final TransitionSelectorValidator INSTANCE;

    static {
        INSTANCE = new TransitionSelectorValidator();
    }

    public TransitionSelectorValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns Boolean true only for TransitionSelector instances; a null argument throws
        // instead of returning false.
        return it instanceof TransitionSelector;
    }
}
