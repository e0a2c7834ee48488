/*
 * Callback that stores each non-null ScreenState it receives into the holder's value field and
 * returns Unit, so the most recent call wins.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter extends Lambda implements Function1 {
    public final StateHolder<ScreenState> stateHolder;

    public StateSetter(StateHolder<ScreenState> stateHolder) {
        super(1);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        ScreenState it = (ScreenState) value;
        Intrinsics.checkNotNullParameter(it, "it");
        this.stateHolder.value = it;
        return Unit.INSTANCE;
    }
}
