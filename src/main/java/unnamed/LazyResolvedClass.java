/*
 * Scope adapter whose delegate member scope is computed on demand through the storage manager,
 * with the computed scope unwrapped by LazyValueUnwrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyResolvedClass extends ScopeAdapter {
    public final ValueSupplier2<MemberScope> lazyValue;

    public LazyResolvedClass(StorageManager storageManager, Function0<? extends MemberScope> computation) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.lazyValue = storageManager.createFilter(new LazyValueUnwrapper(computation));
    }

    @Override
    public final MemberScope getDelegate() {
        // Every delegate access calls the stored value; any caching is up to what createFilter
        // returned.
        return this.lazyValue.invoke();
    }
}
