/*
 * Zero-argument function that, when invoked, asks ClassLookup.findClass for
 * KnownClassIds.requiredClassId in the owner's module and returns the found class's default type.
 * It also gives findClass a MissingClassFactory built from requestKey and the module.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CachedRequestInvoker extends Lambda implements Function0 {
    public final Owner owner;
    public final ComponentFactory requestKey;

    public CachedRequestInvoker(Owner owner, ComponentFactory requestKey) {
        super(0);
        this.owner = owner;
        this.requestKey = requestKey;
    }

    @Override
    public final Object invoke() {
        Owner owner = this.owner;
        ModuleDescriptor module = owner.getComponents().module;
        // Touches the Companion before the static requiredClassId is read; the getClass result
        // itself is not used.
        KnownClassIds.Companion.getClass();
        ClassId classId = KnownClassIds.requiredClassId;
        // The same module is read a second time, here for the factory rather than as the search
        // module.
        ModuleDescriptor module2 = owner.getComponents().module;
        return ClassLookup.findClass(module, classId, new MissingClassFactory(this.requestKey, module2)).getDefaultType();
    }
}
