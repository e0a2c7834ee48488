package unnamed;

import android.content.Context;

/**
 * Builds a new ProcessDependencies on each get, calling every provider once per call.
 */
public final class ProcessDependenciesFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<CoroutineDispatchers> dispatchersProvider;
    public final Provider2<ComponentHolder> storageProvider;
    public final Provider2<AccountsRetriever> accountsSaverProvider;
    public final Provider2<AccountSynchronizer> accountSynchronizerProvider;

    public ProcessDependenciesFactory(Provider2<Context> contextProvider, Provider2<CoroutineDispatchers> dispatchersProvider, Provider2<ComponentHolder> storageProvider, Provider2<AccountsRetriever> accountsSaverProvider, Provider2<AccountSynchronizer> accountSynchronizerProvider) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.storageProvider = storageProvider;
        this.accountsSaverProvider = accountsSaverProvider;
        this.accountSynchronizerProvider = accountSynchronizerProvider;
    }

    @Override
    public final Object get() {
        // accountsSaverProvider yields an AccountsRetriever, which is passed fourth.
        Context context = this.contextProvider.get();
        CoroutineDispatchers coroutineDispatchers = this.dispatchersProvider.get();
        ComponentHolder componentHolder = this.storageProvider.get();
        AccountsRetriever accountsRetriever = this.accountsSaverProvider.get();
        AccountSynchronizer accountSynchronizer = this.accountSynchronizerProvider.get();

        // The argument order must match the constructor: context, dispatchers, holder, retriever,
        // synchronizer.
        return new ProcessDependencies(context,coroutineDispatchers,componentHolder,accountsRetriever,accountSynchronizer);
    }
}
