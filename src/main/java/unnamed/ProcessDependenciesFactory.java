/*
 * Dagger factory that assembles ProcessDependencies from five providers. Each get call asks every
 * provider for a value, in constructor-parameter order, and builds a new ProcessDependencies from
 * them. Whether those parts are shared therefore depends on the providers, not on this class.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ProcessDependenciesFactory implements dagger.internal.Factory {
    public final Provider<Context> contextProvider;
    public final Provider<CoroutineDispatchers> dispatchersProvider;
    public final Provider<ComponentHolder> storageProvider;
    public final Provider<AccountsRetriever> accountsSaverProvider;
    public final Provider<AccountSynchronizer> accountSynchronizerProvider;

    public ProcessDependenciesFactory(Provider<Context> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<ComponentHolder> storageProvider, Provider<AccountsRetriever> accountsSaverProvider, Provider<AccountSynchronizer> accountSynchronizerProvider) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.storageProvider = storageProvider;
        this.accountsSaverProvider = accountsSaverProvider;
        this.accountSynchronizerProvider = accountSynchronizerProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        CoroutineDispatchers coroutineDispatchers = this.dispatchersProvider.get();
        ComponentHolder componentHolder = this.storageProvider.get();
        AccountsRetriever accountsRetriever = this.accountsSaverProvider.get();
        AccountSynchronizer accountSynchronizer = this.accountSynchronizerProvider.get();

        return new ProcessDependencies(context,coroutineDispatchers,componentHolder,accountsRetriever,accountSynchronizer);
    }
}
