/*
 * Declares the factory that builds built-in declarations from a storage manager, module, class
 * descriptor factories and platform filters, and keeps in its companion a holder created from
 * BuiltInsLoaderProvider.INSTANCE, whose invoke finds the implementation through ServiceLoader.
 */
package unnamed;

public interface BuiltIns {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final ValueHolder2<BuiltIns> lazyInstance;

        static {
            // The holder is built once, when Companion is initialized, from the provider that
            // searches for the registered implementation.
            lazyInstance = ReflectionUtils2.createLazy(2, BuiltInsLoaderProvider.INSTANCE);
        }
    }

    DeclarationProvider createBuiltIns(ComponentFactory6 storageManager,
            ModuleScope builtInsModule,
            Iterable<? extends ItemSource> classDescriptorFactories,
            ClassDescriptorFilter platformDependentDeclarationFilter,
            PlatformDependencies additionalClassPartsProvider,
            boolean isCustomBuiltInsModule);
}
