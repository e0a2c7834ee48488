/*
 * Builds GroupPresenter instances for Dagger from five providers, one for each constructor
 * argument. Each get() call pulls a fresh value from every provider and constructs a new
 * presenter, so this factory does no caching of its own. Static helpers construct the factory, or
 * build a presenter directly from providers or from plain values.
 */
package ru.yandex.direct.newui.groups;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Raw Factory type; get() still returns a GroupPresenter.
 */
public final class GroupPresenter_Factory implements Factory {
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<ErrorResolution> errorResolutionProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider;
    private final Provider<BidModifiersInteractor> bidModifiersInteractorProvider;
    /**
     * Each call delegates to provideInstance with the stored providers, so two calls yield two
     * distinct presenters.
     */
    @Override
    public GroupPresenter get() {
        return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannerGroupsInteractorProvider, bidModifiersInteractorProvider);
    }

    public GroupPresenter_Factory(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider<BidModifiersInteractor> bidModifiersInteractorProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bannerGroupsInteractorProvider = bannerGroupsInteractorProvider;
        this.bidModifiersInteractorProvider = bidModifiersInteractorProvider;
    }

    /**
     * Resolves every provider once, in constructor-argument order, and passes the results straight
     * to the GroupPresenter constructor.
     */
    public static GroupPresenter provideInstance(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider<BidModifiersInteractor> bidModifiersInteractorProvider) {
        return new GroupPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), bannerGroupsInteractorProvider.get(), bidModifiersInteractorProvider.get());
    }

    /**
     * Creates the factory from the five providers.
     */
    public static GroupPresenter_Factory create(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider<BidModifiersInteractor> bidModifiersInteractorProvider) {
        return new GroupPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannerGroupsInteractorProvider, bidModifiersInteractorProvider);
    }

    /**
     * Bypasses providers entirely, for callers that already hold the dependencies.
     */
    public static GroupPresenter newGroupPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, BannerGroupsInteractor bannerGroupsInteractor, BidModifiersInteractor bidModifiersInteractor) {
        return new GroupPresenter(passportInteractor, errorResolution, mainThreadScheduler, bannerGroupsInteractor, bidModifiersInteractor);
    }
}
