/*
 * Discards an unbind response: for any non-null StatusError it returns Unit, so callers see only
 * whether the promise succeeds or fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnbindCardMapper extends Lambda implements Function1 {

    public static final UnbindCardMapper INSTANCE =
            new UnbindCardMapper();

    @Override
    public final Object invoke(final Object value) {
        Intrinsics.checkNotNullParameter((StatusError) value, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public UnbindCardMapper() {
        super(1);
    }
}
