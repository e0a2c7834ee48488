/*
 * One-argument function that resolves the stored class id in a given module: it casts the argument
 * to ModuleScope, requires it to be non-null, and asks that module's class resolver for
 * classId.getId().
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleClassResolver extends Lambda implements Function1 {
    public final ClassIdHolder classId;

    public ModuleClassResolver(ClassIdHolder classId) {
        super(1);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        final var module = (ModuleScope) obj;
        Intrinsics.checkNotNullParameter(module, "module");
        final var resolver = module.getClassResolver();
        // The id is read from the holder on every call, not captured at construction.
        return resolver.resolve(classId.getId());
    }
}
