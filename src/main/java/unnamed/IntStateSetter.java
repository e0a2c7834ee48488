/*
 * One-argument Kotlin function that stores a number into an integer ValueRef and then runs an
 * update callback.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntStateSetter extends Lambda implements Function1 {
    public final ValueRef<Integer> state;
    public final Function0<Unit> onUpdate;

    public IntStateSetter(ValueRef<Integer> state, StateUpdateCallback onUpdate) {
        super(1);
        this.state = state;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, and intValue truncates it, so 3.7 stores 3; the write
        // comes before onUpdate so the callback sees the new value.
        this.state.value = ((Number) obj).intValue();
        this.onUpdate.invoke();
        return Unit.INSTANCE;
    }
}
