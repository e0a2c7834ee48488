/*
 * Provider that builds one of four objects from the value of a wrapped provider, chosen by the
 * kind given at construction. Each get call fetches the dependency from the inner provider and
 * creates a new instance.
 */
package unnamed;

import javax.inject.Provider;

import androidx.activity.ComponentActivity;

public final class FactoryProvider2 implements Provider {
    /**
     * 0 builds Feature, 1 builds WishSource, 2 builds ClientTokenEffects, and any other value
     * builds CommandPerformerRouter.
     */
    public final int kind;
    public final Provider provider;

    public FactoryProvider2(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int currentKind = kind;
        Provider currentProvider = provider;
        
        if (currentKind == 0) {
            // The inner provider must match the kind, because its value is cast to the type that
            // branch needs; a mismatch throws ClassCastException.
            FeatureFlagRepository repository = (FeatureFlagRepository) currentProvider.get();
            return new Feature(repository);
        }
        if (currentKind == 1) {
            ComponentActivity activity = (ComponentActivity) currentProvider.get();
            WishSource wishSource = new WishSource(activity);
            return wishSource;
        }
        if (currentKind == 2) {
            GetClientTokenUseCase clientTokenUseCase = (GetClientTokenUseCase) currentProvider.get();
            ClientTokenEffects effects = new ClientTokenEffects(clientTokenUseCase);
            return effects;
        }
        SlothEventForwarder eventForwarder = (SlothEventForwarder) currentProvider.get();
        CommandPerformerRouter router = new CommandPerformerRouter(eventForwarder);
        return router;
    }
}
