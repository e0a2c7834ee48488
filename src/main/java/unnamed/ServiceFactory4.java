/*
 * Creates a PushNotifier from seven injected providers. get asks each provider for one value, in
 * field order, and passes the values positionally to PushNotifier's constructor. The factory
 * stores only the providers.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ServiceFactory4 implements dagger.internal.Factory {

    public final Provider<Context> contextProvider;

    /**
     * Field names do not describe the supplied types: this one yields AccountsRetriever, and
     * networkProvider, storageProvider, keyProvider, cryptoProvider and clockProvider yield
     * EventReporter2, DcCore, AnalyticalIdentifiersProvider, ApplicationDetailsProvider and
     * PushSubscriber, in that order.
     */
    public final Provider<AccountsRetriever> configProvider;

    public final Provider<EventReporter2> networkProvider;

    public final Provider<DcCore> storageProvider;

    public final Provider<AnalyticalIdentifiersProvider> keyProvider;

    public final Provider<ApplicationDetailsProvider> cryptoProvider;

    public final Provider<PushSubscriber> clockProvider;

    public ServiceFactory4(
        final Provider<Context> contextProvider,
        final Provider<AccountsRetriever> configProvider,
        final Provider<EventReporter2> networkProvider,
        final Provider<DcCore> storageProvider,
        final Provider<AnalyticalIdentifiersProvider> keyProvider,
        final Provider<ApplicationDetailsProvider> cryptoProvider,
        final Provider<PushSubscriber> clockProvider) {

        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.keyProvider = keyProvider;
        this.cryptoProvider = cryptoProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        AccountsRetriever retriever = configProvider.get();
        EventReporter2 properties = networkProvider.get();
        DcCore storage = storageProvider.get();
        AnalyticalIdentifiersProvider naming = keyProvider.get();
        ApplicationDetailsProvider crypto = cryptoProvider.get();
        PushSubscriber clock = clockProvider.get();
        // The seven values must stay in PushNotifier's constructor order. The local names echo the
        // field names rather than the types.
        return new PushNotifier(context, retriever, properties, storage, naming, crypto, clock);
    }
}
