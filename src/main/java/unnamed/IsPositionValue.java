/*
 * A predicate that returns true only when its argument is a DivTooltip.Position. It serves as the
 * check inside DivTooltipTemplate.POSITION_VALIDATOR and rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IsPositionValue extends Lambda implements Function1 {

    public static final IsPositionValue INSTANCE = new IsPositionValue();

    public IsPositionValue() {
        super(1);
    }

    @Override
    public final Object invoke(final Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof DivTooltip.Position;
    }
}
