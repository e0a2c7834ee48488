/*
 * One-argument callback that ignores its argument, marks the owning JournalCache as having journal
 * errors and returns Unit, so it can be passed where a Kotlin function value is expected.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorFlagSetter
extends Lambda
implements Function1 {
    public final JournalCache owner;

    public ErrorFlagSetter(JournalCache cache) {
        super(1);
        this.owner = cache;
    }

    @Override
    public final Object invoke(Object o) {
        this.owner.hasJournalErrors = true;
        return Unit.INSTANCE;
    }
}
