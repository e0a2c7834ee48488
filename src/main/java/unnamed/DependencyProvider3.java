package unnamed;

/**
 * Builds one of four dependencies from a provider; kind picks the branch.
 */
public final class DependencyProvider3 implements jb6 {
    public final int kind;
    public final jb6 provider;
    public final Object dependency;

    /**
     * Kinds 0 to 2 come from here. Kind 3 is only set by the module constructor below.
     */
    public DependencyProvider3(jb6 provider, jb6 dependency, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                PrimaryDependency primary = (PrimaryDependency) this.provider.get();
                // Case 0 passes the second provider unresolved. Cases 1 and 2 resolve it right
                // away.
                jb6 secondProvider = (jb6) this.dependency;
                return new CombinedDependency(primary, secondProvider);
            }
            case 1: {
                SourceDependency source = (SourceDependency) this.provider.get();
                AuxiliaryDependency auxiliary = (AuxiliaryDependency) ((jb6) this.dependency).get();
                return new PairedDependency(source, auxiliary);
            }
            case 2: {
                BaseService service = (BaseService) this.provider.get();
                ServiceSettings settings = (ServiceSettings) ((jb6) this.dependency).get();
                return new ConfiguredService(service, settings);
            }
            // This branch handles kind 3 and any other value.
            default: {
                // the bound implementation is handed out as is
                return (Implementation) this.provider.get();
            }
        }
    }

    public DependencyProvider3(BindingModule module, ImplementationProvider implementationProvider) {
        this.kind = 3;
        this.dependency = module;
        this.provider = implementationProvider;
    }
}
