/*
 * Dagger factory that builds a PersonProfileHelper from ten providers. Each get() asks every
 * provider for its value, first to tenth, and passes the values positionally to the constructor in
 * the same order, so each call yields a new helper. Whether the dependencies inside it are shared
 * depends on how each provider is scoped.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceFactory implements dagger.internal.Factory {
    public final Provider<AccountsRetriever> firstProvider;
    public final Provider<ClientChooser> secondProvider;
    public final Provider<AccountSynchronizer> thirdProvider;
    public final Provider<PreferenceStorage> fourthProvider;
    public final Provider<Clock2> fifthProvider;
    public final Provider<ContextUtils> sixthProvider;
    public final Provider<AuthorizeByXTokenRequest> seventhProvider;
    public final Provider<UserInfoReporter> eighthProvider;
    public final Provider<EventAnalyticsReporter> ninthProvider;
    public final Provider<AuthorizationReporter> tenthProvider;

    /**
     * Argument k is stored as the k-th provider and forwarded to constructor slot k. The generic
     * types make a swapped pair a compile error.
     */
    public ServiceFactory(Provider<AccountsRetriever> provider, Provider<ClientChooser> provider2, Provider<AccountSynchronizer> provider3, Provider<PreferenceStorage> provider4, Provider<Clock2> provider5, Provider<ContextUtils> provider6, Provider<AuthorizeByXTokenRequest> provider7, Provider<UserInfoReporter> provider8, Provider<EventAnalyticsReporter> provider9, Provider<AuthorizationReporter> provider10) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
        this.tenthProvider = provider10;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are queried from first to
        // tenth, and any side effects of get() happen in that order.
        return new PersonProfileHelper(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get(), this.seventhProvider.get(), this.eighthProvider.get(), this.ninthProvider.get(), this.tenthProvider.get());
    }
}
