package ru.yandex.direct.newui.clients;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.SearchAgencyClientsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.hx6;
import unnamed.jb6;

/**
 * Builds AgencyClientsPresenter from four providers. Each get() resolves every provider again and
 * creates a new presenter.
 */
public final class AgencyClientsPresenter_Factory implements jb6 {
    private final jb6<ErrorResolution> errorResolutionProvider;
    private final jb6<hx6> mainThreadSchedulerProvider;
    private final jb6<SearchAgencyClientsInteractor> searchClientsInteractorProvider;
    private final jb6<PassportInteractor> passportInteractorProvider;

    /**
     * Only the providers are held here. Their values are fetched when a presenter is built.
     */
    public AgencyClientsPresenter_Factory(
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<SearchAgencyClientsInteractor> searchClientsInteractorProvider,
            jb6<PassportInteractor> passportInteractorProvider) {
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.searchClientsInteractorProvider = searchClientsInteractorProvider;
        this.passportInteractorProvider = passportInteractorProvider;
    }

    @Override
    public AgencyClientsPresenter get() {
        return provideInstance(
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                searchClientsInteractorProvider,
                passportInteractorProvider);
    }

    public static AgencyClientsPresenter provideInstance(
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<SearchAgencyClientsInteractor> searchClientsInteractorProvider,
            jb6<PassportInteractor> passportInteractorProvider) {
        // Arguments must follow the constructor's order: error resolution, main thread scheduler,
        // search interactor, passport interactor.
        return new AgencyClientsPresenter(
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                searchClientsInteractorProvider.get(),
                passportInteractorProvider.get());
    }

    /**
     * Returns a new factory on every call; nothing is cached.
     */
    public static AgencyClientsPresenter_Factory create(
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<SearchAgencyClientsInteractor> searchClientsInteractorProvider,
            jb6<PassportInteractor> passportInteractorProvider) {
        return new AgencyClientsPresenter_Factory(errorResolutionProvider,
                mainThreadSchedulerProvider,
                searchClientsInteractorProvider,
                passportInteractorProvider);
    }

    /**
     * Builds a presenter straight from ready instances, without providers.
     */
    public static AgencyClientsPresenter newAgencyClientsPresenter(
            ErrorResolution errorResolution,
            hx6 mainThreadScheduler,
            SearchAgencyClientsInteractor searchClientsInteractor,
            PassportInteractor passportInteractor) {
        return new AgencyClientsPresenter(
                errorResolution, mainThreadScheduler, searchClientsInteractor, passportInteractor);
    }
}
