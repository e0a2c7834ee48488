package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrCombiner extends Lambda implements Function2 {

    public static final OrCombiner INSTANCE = new OrCombiner();

    public OrCombiner() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = (Boolean) obj;
        Operation.State state = (Operation.State) obj2;
        // Stays true once true; otherwise it is true only when the state is cancelled.
        return z || (state instanceof CancelledState);
    }
}
