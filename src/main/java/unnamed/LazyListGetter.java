/*
 * Zero-argument Kotlin function that returns the owning ModelList's lazyItems value as a List.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class LazyListGetter extends Lambda implements Function0 {
    public final ModelLists.ModelList owner;

    public LazyListGetter(ModelLists.ModelList modelList) {
        super(0);
        this.owner = modelList;
    }

    @Override
    public final Object invoke() {
        // Read on each invoke rather than captured, so it returns whatever lazyItems yields at
        // call time.
        return (List) this.owner.lazyItems.getValue();
    }
}
