/*
 * Function of one argument that takes a PropertyName and always answers true; INSTANCE is the
 * shared copy exposed as MemberScope.Companion.ALWAYS_TRUE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrue extends Lambda implements Function1 {

    public static final AlwaysTrue INSTANCE = new AlwaysTrue();
    public AlwaysTrue() {
        super(1);
    }

    @Override
    public final Object invoke(Object call) {
        // A null argument or one that is not a PropertyName throws here, before true is returned.
        Intrinsics.checkNotNullParameter((PropertyName) call, "it");
        return Boolean.TRUE;
    }
}
