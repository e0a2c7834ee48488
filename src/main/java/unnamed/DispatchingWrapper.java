/*
 * Pairs a DiaryDao with a CoroutineDispatchers instance, rejecting null for either in the
 * constructor. It exposes both as final fields and adds no behavior.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingWrapper {
    public final DiaryDao wrapped;

    public final CoroutineDispatchers dispatchers;

    public DispatchingWrapper(DiaryDao wrapped, CoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(wrapped, "wrapped");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");

        this.wrapped = wrapped;
        this.dispatchers = dispatchers;
    }
}
