/*
 * Predicate given to modeTypeHelper that accepts only FilterSpec.Mode instances, returning a boxed
 * Boolean because Function1 returns Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModeValidator extends Lambda implements Function1 {
    public static final ModeValidator INSTANCE = new ModeValidator();

    public ModeValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof FilterSpec.Mode;
    }
}
