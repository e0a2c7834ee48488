/*
 * Dagger factory that chooses what to build by factoryId. Id 0 casts the provider's value to
 * FlagRepository and wraps it in a ContextDependency. Any other id casts the value to Context and
 * builds a ContextBinder. A value of the wrong type fails the cast.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class SelectedProvider implements dagger.internal.Factory {

    public final int factoryId;
    public final Provider originProvider;

    public SelectedProvider(Provider provider, int factoryId) {
        this.factoryId = factoryId;
        this.originProvider = provider;
    }

    @Override
    public final Object get() {
        switch (factoryId) {
            case 0:
                return new ContextDependency((FlagRepository) originProvider.get());
            default:
                return new ContextBinder((Context) originProvider.get());
        }
    }

}
