package ru.yandex.direct.newui.groups;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Each get() queries all five providers again and builds a new GroupPresenter, so presenters are
 * never shared through this factory.
 */
public final class GroupPresenter_Factory implements Provider2 {
    private final Provider2<PassportInteractor> passportInteractorProvider;
    private final Provider2<ErrorResolution> errorResolutionProvider;
    private final Provider2<Scheduler> mainThreadSchedulerProvider;
    private final Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider;
    private final Provider2<BidModifiersInteractor> bidModifiersInteractorProvider;
    @Override
    public GroupPresenter get() {
        return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannerGroupsInteractorProvider, bidModifiersInteractorProvider);
    }

    /**
     * Stores the providers only. Nothing is resolved until get() is called.
     */
    public GroupPresenter_Factory(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider2<BidModifiersInteractor> bidModifiersInteractorProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bannerGroupsInteractorProvider = bannerGroupsInteractorProvider;
        this.bidModifiersInteractorProvider = bidModifiersInteractorProvider;
    }

    /**
     * Providers are read in the order of the GroupPresenter constructor: passport, error
     * resolution, main-thread scheduler, group interactor, bid modifier interactor. Reordering the
     * arguments would pass values into the wrong parameters.
     */
    public static GroupPresenter provideInstance(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider2<BidModifiersInteractor> bidModifiersInteractorProvider) {
        return new GroupPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), bannerGroupsInteractorProvider.get(), bidModifiersInteractorProvider.get());
    }

    public static GroupPresenter_Factory create(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider2<BidModifiersInteractor> bidModifiersInteractorProvider) {
        return new GroupPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannerGroupsInteractorProvider, bidModifiersInteractorProvider);
    }

    /**
     * Builds a presenter from ready instances, without going through any provider.
     */
    public static GroupPresenter newGroupPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, BannerGroupsInteractor bannerGroupsInteractor, BidModifiersInteractor bidModifiersInteractor) {
        return new GroupPresenter(passportInteractor, errorResolution, mainThreadScheduler, bannerGroupsInteractor, bidModifiersInteractor);
    }
}
