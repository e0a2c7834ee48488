package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class OrCombiner extends Lambda implements Function2 {

    public static final OrCombiner INSTANCE = new OrCombiner();

    public OrCombiner() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = (Boolean) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        // Stays true once true; otherwise it is true only when the element is copyable.
        return z || (element instanceof CopyableThreadContextElement);
    }
}
