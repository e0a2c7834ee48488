package unnamed;

/**
 * Builds a new PersonProfileHelper on every get() and returns it.
 */
public final class ServiceFactory implements Provider2 {
    public final Provider2<AccountsRetriever> firstProvider;
    public final Provider2<ClientChooser> secondProvider;
    public final Provider2<AccountSynchronizer> thirdProvider;
    public final Provider2<PreferenceStorage> fourthProvider;
    public final Provider2<Clock2> fifthProvider;
    public final Provider2<ContextUtils> sixthProvider;
    public final Provider2<AuthorizeByXTokenRequest> seventhProvider;
    public final Provider2<UserInfoReporter> eighthProvider;
    public final Provider2<EventAnalyticsReporter> ninthProvider;
    public final Provider2<AuthorizationReporter> tenthProvider;

    public ServiceFactory(Provider2<AccountsRetriever> provider, Provider2<ClientChooser> provider2, Provider2<AccountSynchronizer> provider3, Provider2<PreferenceStorage> provider4, Provider2<Clock2> provider5, Provider2<ContextUtils> provider6, Provider2<AuthorizeByXTokenRequest> provider7, Provider2<UserInfoReporter> provider8, Provider2<EventAnalyticsReporter> provider9, Provider2<AuthorizationReporter> provider10) {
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

    /**
     * All ten providers are resolved in declaration order and passed by position. The field order
     * must stay aligned with the PersonProfileHelper constructor's parameter order.
     */
    @Override
    public final Object get() {
        return new PersonProfileHelper(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get(), this.seventhProvider.get(), this.eighthProvider.get(), this.ninthProvider.get(), this.tenthProvider.get());
    }
}
