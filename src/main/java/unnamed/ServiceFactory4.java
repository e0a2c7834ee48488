package unnamed;

import android.content.Context;

/**
 * Builds a PushNotifier from seven providers. Field and local names do not match the types they
 * hold; for example, networkProvider yields an EventReporter2. Go by the generic types.
 */
public final class ServiceFactory4 implements Provider2 {

    public final Provider2<Context> contextProvider;

    public final Provider2<AccountsRetriever> configProvider;

    public final Provider2<EventReporter2> networkProvider;

    public final Provider2<DcCore> storageProvider;

    public final Provider2<AnalyticalIdentifiersProvider> keyProvider;

    public final Provider2<ApplicationDetailsProvider> cryptoProvider;

    public final Provider2<PushSubscriber> clockProvider;

    public ServiceFactory4(
        final Provider2<Context> contextProvider,
        final Provider2<AccountsRetriever> configProvider,
        final Provider2<EventReporter2> networkProvider,
        final Provider2<DcCore> storageProvider,
        final Provider2<AnalyticalIdentifiersProvider> keyProvider,
        final Provider2<ApplicationDetailsProvider> cryptoProvider,
        final Provider2<PushSubscriber> clockProvider) {

        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.keyProvider = keyProvider;
        this.cryptoProvider = cryptoProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Each call fetches every dependency again and returns a new PushNotifier. Arguments are
     * passed in the order its constructor expects.
     */
    @Override
    public Object get() {
        Context context = contextProvider.get();
        AccountsRetriever retriever = configProvider.get();
        EventReporter2 properties = networkProvider.get();
        DcCore storage = storageProvider.get();
        AnalyticalIdentifiersProvider naming = keyProvider.get();
        ApplicationDetailsProvider crypto = cryptoProvider.get();
        PushSubscriber clock = clockProvider.get();
        return new PushNotifier(context, retriever, properties, storage, naming, crypto, clock);
    }
}
