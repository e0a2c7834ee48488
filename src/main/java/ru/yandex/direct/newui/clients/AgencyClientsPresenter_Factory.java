/*
 * Builds AgencyClientsPresenter instances for dependency injection from four providers: error
 * resolution, the main-thread scheduler, the client search interactor and the passport interactor.
 * The instance factory holds the providers and calls provideInstance on each get(), which asks
 * every provider for its value and constructs a new presenter. The static
 * newAgencyClientsPresenter path skips providers and takes ready objects.
 */
package ru.yandex.direct.newui.clients;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.SearchAgencyClientsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AgencyClientsPresenter_Factory implements Factory {
    /**
     * Kept in the presenter constructor's parameter order, which provideInstance and
     * newAgencyClientsPresenter both follow.
     */
    private final Provider<ErrorResolution> errorResolutionProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<SearchAgencyClientsInteractor> searchClientsInteractorProvider;
    private final Provider<PassportInteractor> passportInteractorProvider;

    public AgencyClientsPresenter_Factory(
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<SearchAgencyClientsInteractor> searchClientsInteractorProvider,
            Provider<PassportInteractor> passportInteractorProvider) {
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.searchClientsInteractorProvider = searchClientsInteractorProvider;
        this.passportInteractorProvider = passportInteractorProvider;
    }

    @Override
    public AgencyClientsPresenter get() {
        // Every call constructs a new presenter; whether its dependencies are shared depends on
        // what the providers return.
        return provideInstance(
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                searchClientsInteractorProvider,
                passportInteractorProvider);
    }

    public static AgencyClientsPresenter provideInstance(
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<SearchAgencyClientsInteractor> searchClientsInteractorProvider,
            Provider<PassportInteractor> passportInteractorProvider) {
        // Providers are resolved at construction time, not deferred, so each get() call reads all
        // four providers once.
        return new AgencyClientsPresenter(
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                searchClientsInteractorProvider.get(),
                passportInteractorProvider.get());
    }

    /**
     * create only stores the providers; nothing is resolved until get() is called.
     */
    public static AgencyClientsPresenter_Factory create(
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<SearchAgencyClientsInteractor> searchClientsInteractorProvider,
            Provider<PassportInteractor> passportInteractorProvider) {
        return new AgencyClientsPresenter_Factory(errorResolutionProvider,
                mainThreadSchedulerProvider,
                searchClientsInteractorProvider,
                passportInteractorProvider);
    }

    public static AgencyClientsPresenter newAgencyClientsPresenter(
            ErrorResolution errorResolution,
            Scheduler mainThreadScheduler,
            SearchAgencyClientsInteractor searchClientsInteractor,
            PassportInteractor passportInteractor) {
        // Argument order must match the constructor: error resolution, scheduler, interactor,
        // passport; the presenter itself passes passport first to its base class.
        return new AgencyClientsPresenter(
                errorResolution, mainThreadScheduler, searchClientsInteractor, passportInteractor);
    }
}
