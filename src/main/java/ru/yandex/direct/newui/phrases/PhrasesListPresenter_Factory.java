/*
 * Builds PhrasesListPresenter instances for dependency injection from ten providers, one per
 * constructor argument. The constructor and create only store the providers; nothing is resolved
 * until get, which hands them to provideInstance, where each provider is asked for its value and a
 * new presenter is constructed. newPhrasesListPresenter skips providers entirely and takes already
 * resolved dependencies. Whether dependencies are shared between presenters depends on the scope
 * of the providers passed in, not on this class.
 */
package ru.yandex.direct.newui.phrases;

import android.content.res.Resources;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesBus;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class PhrasesListPresenter_Factory implements Factory<PhrasesListPresenter>{

    /**
     * Every dependency is held as a Provider rather than an instance, so each get call asks the
     * providers again instead of reusing values captured when the factory was built.
     */
    private final Provider<Resources> resourcesProvider;

    private final Provider<ErrorResolution> errorResolutionProvider;

    private final Provider<PassportInteractor> passportInteractorProvider;

    /**
     * Typed only as Scheduler; which thread it targets is fixed by whatever provider is bound
     * here, and nothing in this class checks it.
     */
    private final Provider<Scheduler> mainThreadSchedulerProvider;

    private final Provider<PhrasesBus> phrasesBusProvider;

    private final Provider<PhrasesInteractor> phrasesInteractorProvider;

    private final Provider<StatisticsInteractor> statisticsInteractorProvider;

    private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;

    private final Provider<DirectHandlesInteractor> directHandlesInteractorProvider;

    private final Provider<CampaignsInteractor> campaignsInteractorProvider;

    /**
     * Stores the providers without calling them, so building the factory cannot fail on an
     * unresolvable dependency; any such failure surfaces on the first get instead.
     */
    public PhrasesListPresenter_Factory(Provider<Resources> resourcesProvider,
                                        Provider<ErrorResolution> errorResolutionProvider,
                                        Provider<PassportInteractor> passportInteractorProvider,
                                        Provider<Scheduler> mainThreadSchedulerProvider,
                                        Provider<PhrasesBus> phrasesBusProvider,
                                        Provider<PhrasesInteractor> phrasesInteractorProvider,
                                        Provider<StatisticsInteractor> statisticsInteractorProvider,
                                        Provider<DirectAppAnalytics> directAppAnalyticsProvider,
                                        Provider<ru.yandex.direct.interactor.events.DirectHandlesInteractor> directHandlesInteractorProvider,
                                        Provider<CampaignsInteractor> campaignsInteractorProvider) {
        this.resourcesProvider = resourcesProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.passportInteractorProvider = passportInteractorProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.phrasesBusProvider = phrasesBusProvider;
        this.phrasesInteractorProvider = phrasesInteractorProvider;
        this.statisticsInteractorProvider = statisticsInteractorProvider;
        this.directAppAnalyticsProvider = directAppAnalyticsProvider;
        this.directHandlesInteractorProvider = directHandlesInteractorProvider;
        this.campaignsInteractorProvider = campaignsInteractorProvider;
    }

    @Override
    public PhrasesListPresenter get() {
        // Each call constructs a distinct PhrasesListPresenter, so a caller that wants to keep
        // working with one presenter must hold on to the returned instance.
        return provideInstance(resourcesProvider, errorResolutionProvider, passportInteractorProvider, mainThreadSchedulerProvider, phrasesBusProvider, phrasesInteractorProvider, statisticsInteractorProvider, directAppAnalyticsProvider, directHandlesInteractorProvider, campaignsInteractorProvider);
    }

    /**
     * Static so that a presenter can be built from providers without a factory instance; get
     * delegates here, so both paths construct the presenter identically.
     */
    public static PhrasesListPresenter provideInstance(Provider<Resources> resourcesProvider,
                                                       Provider<ErrorResolution> errorResolutionProvider,
                                                       Provider<PassportInteractor> passportInteractorProvider,
                                                       Provider<Scheduler> mainThreadSchedulerProvider,
                                                       Provider<PhrasesBus> phrasesBusProvider,
                                                       Provider<PhrasesInteractor> phrasesInteractorProvider,
                                                       Provider<StatisticsInteractor> statisticsInteractorProvider,
                                                       Provider<DirectAppAnalytics> directAppAnalyticsProvider,
                                                       Provider<DirectHandlesInteractor> directHandlesInteractorProvider,
                                                       Provider<CampaignsInteractor> campaignsInteractorProvider) {
        // Java evaluates arguments left to right, so the providers are resolved in the listed
        // order; if one throws, the later providers are never called and no presenter is built.
        // The argument order must match the presenter constructor's parameter order.
        return new PhrasesListPresenter(resourcesProvider.get(), errorResolutionProvider.get(), passportInteractorProvider.get(), mainThreadSchedulerProvider.get(), phrasesBusProvider.get(), phrasesInteractorProvider.get(), statisticsInteractorProvider.get(), directAppAnalyticsProvider.get(), directHandlesInteractorProvider.get(), campaignsInteractorProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor; like the constructor, it resolves
     * none of the providers.
     */
    public static PhrasesListPresenter_Factory create(Provider<Resources> resourcesProvider,
                                                      Provider<ErrorResolution> errorResolutionProvider,
                                                      Provider<PassportInteractor> passportInteractorProvider,
                                                      Provider<Scheduler> mainThreadSchedulerProvider,
                                                      Provider<PhrasesBus> phrasesBusProvider,
                                                      Provider<PhrasesInteractor> phrasesInteractorProvider,
                                                      Provider<StatisticsInteractor> statisticsInteractorProvider,
                                                      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
                                                      Provider<DirectHandlesInteractor> directHandlesInteractorProvider,
                                                      Provider<CampaignsInteractor> campaignsInteractorProvider) {
        return new PhrasesListPresenter_Factory(resourcesProvider, errorResolutionProvider, passportInteractorProvider, mainThreadSchedulerProvider, phrasesBusProvider, phrasesInteractorProvider, statisticsInteractorProvider, directAppAnalyticsProvider, directHandlesInteractorProvider, campaignsInteractorProvider);
    }

    /**
     * Bypasses providers for callers that already hold all ten dependencies; the arguments go to
     * the presenter constructor unchanged and in the same order as in provideInstance.
     */
    public static PhrasesListPresenter newPhrasesListPresenter(Resources resources,
                                                               ErrorResolution errorResolution,
                                                               PassportInteractor passportInteractor,
                                                               Scheduler mainThreadScheduler,
                                                               PhrasesBus phrasesBus,
                                                               PhrasesInteractor phrasesInteractor,
                                                               StatisticsInteractor statisticsInteractor,
                                                               DirectAppAnalytics directAppAnalytics,
                                                               DirectHandlesInteractor directHandlesInteractor,
                                                               CampaignsInteractor campaignsInteractor) {
        return new PhrasesListPresenter(resources, errorResolution, passportInteractor, mainThreadScheduler, phrasesBus, phrasesInteractor, statisticsInteractor, directAppAnalytics, directHandlesInteractor, campaignsInteractor);
    }
}
