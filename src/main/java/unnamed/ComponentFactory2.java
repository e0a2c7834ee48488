package unnamed;

// variant выбирает, какой из двух объектов собрать из провайдеров
public final class ComponentFactory2 implements Provider2 {
    /**
     * Only 0 builds the sync helper. Any other value builds the registration use case.
     */
    public final int variant;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;
    public final Provider2 fifthProvider;
    public final Provider2 sixthProvider;
    public final Provider2 seventhProvider;
    public final Provider2 eighthProvider;

    /**
     * The providers are positional: the same slot feeds a different type depending on variant.
     */
    public ComponentFactory2(Provider2 provider1, Provider2 provider2, Provider2 provider3,
                             Provider2 provider4, Provider2 provider5, Provider2 provider6,
                             Provider2 provider7, Provider2 provider8, int variant) {
        this.variant = variant;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
    }

    /**
     * Each call calls get on all eight providers and builds a new object. The cast order must
     * match the constructor's provider order, or a ClassCastException is thrown.
     */
    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new SsoAccountsSyncHelper(
                    (AccountsSaver) this.firstProvider.get(),
                    (AccountRemover) this.secondProvider.get(),
                    (AccountsSource) this.thirdProvider.get(),
                    (AccountLastActionHelper) this.fourthProvider.get(),
                    (SsoApplicationsResolver) this.fifthProvider.get(),
                    (FeatureFlagChecker) this.sixthProvider.get(),
                    (EventReporter2) this.seventhProvider.get(),
                    (AnalyticsReporter2) this.eighthProvider.get()
                );
            default:
                return new SocialRegistrationStartUseCase(
                    (CoroutineDispatchers) this.firstProvider.get(),
                    (ClientChooser) this.secondProvider.get(),
                    (SocialRegistrationReporter) this.thirdProvider.get(),
                    (ContextUtils) this.fourthProvider.get(),
                    (SuggestedLanguageUseCase) this.fifthProvider.get(),
                    (CountrySuggestionUseCase) this.sixthProvider.get(),
                    (LoginSuggestionsRequest) this.seventhProvider.get(),
                    (SocialRegistrationStartRequest) this.eighthProvider.get()
                );
        }
    }
}
