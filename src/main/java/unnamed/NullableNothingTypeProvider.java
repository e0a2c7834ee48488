/*
 * Type provider that, for a given module, returns the nullable form of that module's built-in
 * Nothing type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullableNothingTypeProvider extends AbstractTypeProvider<Void> {
    public NullableNothingTypeProvider() {
        super(null);
    }

    @Override
    public final ParamScope create(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        TypeBase withNullability = moduleDescriptor.getBuiltIns().getNothingType().withNullability(true);
        if (withNullability != null) {
            return withNullability;
        }
        // A null result from withNullability goes to ClassIdHolder.fail. The throw null after it
        // raises NullPointerException if fail returns.
        ClassIdHolder.fail(49);
        throw null;
    }
}
