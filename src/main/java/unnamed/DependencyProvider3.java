/*
 * A Provider whose kind field chooses what get builds: kinds 0 to 2 combine the object from
 * provider with a second dependency into a new object on each call, and any other kind, such as
 * the 3 set by the module constructor, returns the provider's object unchanged.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyProvider3 implements Provider {
    public final int kind;
    public final Provider provider;
    public final Object dependency;

    public DependencyProvider3(Provider provider, Provider dependency, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                PrimaryDependency primary = (PrimaryDependency) this.provider.get();
                // Kind 0 passes the second Provider itself to CombinedDependency without calling
                // get on it, unlike kinds 1 and 2.
                Provider secondProvider = (Provider) this.dependency;
                return new CombinedDependency(primary, secondProvider);
            }
            case 1: {
                SourceDependency source = (SourceDependency) this.provider.get();
                AuxiliaryDependency auxiliary = (AuxiliaryDependency) ((Provider) this.dependency).get();
                return new PairedDependency(source, auxiliary);
            }
            case 2: {
                BaseService service = (BaseService) this.provider.get();
                ServiceSettings settings = (ServiceSettings) ((Provider) this.dependency).get();
                return new ConfiguredService(service, settings);
            }
            default: {
                // the bound implementation is handed out as is
                return (Implementation) this.provider.get();
            }
        }
    }

    public DependencyProvider3(BindingModule module, ImplementationProvider implementationProvider) {
        this.kind = 3;
        // The module sits only in the dependency field, which kind 3's get never reads.
        this.dependency = module;
        this.provider = implementationProvider;
    }
}
