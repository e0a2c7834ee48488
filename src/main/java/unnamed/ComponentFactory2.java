/*
 * Dagger factory that builds one of two objects from the same eight providers, chosen by variant:
 * 0 yields SsoAccountsSyncHelper and every other value yields SocialRegistrationStartUseCase. Each
 * get() call pulls from all eight providers in order and casts each result to the constructor
 * parameter at the same position, so what each provider must supply depends on variant.
 */
package unnamed;

import javax.inject.Provider;

// variant выбирает, какой из двух объектов собрать из провайдеров
public final class ComponentFactory2 implements dagger.internal.Factory {
    public final int variant;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;

    /**
     * variant comes last, and provider1 to provider8 must follow the argument order of the
     * constructor that variant selects; otherwise get() throws ClassCastException at the first
     * cast that does not match.
     */
    public ComponentFactory2(Provider provider1, Provider provider2, Provider provider3,
                             Provider provider4, Provider provider5, Provider provider6,
                             Provider provider7, Provider provider8, int variant) {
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
            // Taken for any variant other than 0, for example 1 or -3, so an unexpected variant
            // still builds this object instead of failing.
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
