/*
 * One-argument Kotlin function that casts its argument to fy5 and throws through Intrinsics if it
 * is null. It then hands the value to the stored go0's b method and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChallengeInfoHandler extends Lambda implements Function1 {
    public final go0 $handler;

    public ChallengeInfoHandler(final go0 handler) {
        super(1);
        this.$handler = handler;
    }

    @Override
    public final Object invoke(final Object o) {
        final fy5 challengeInfo = (fy5) o;
        Intrinsics.checkNotNullParameter(challengeInfo, "challengeInfo");
        this.$handler.b(challengeInfo);
        return Unit.INSTANCE;
    }
}
