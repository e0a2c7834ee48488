package ru.yandex.direct.newui.payment.auth;

import android.content.res.Resources;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.payment.YaMoneyInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Builds YaMoneyAuthPresenter from six providers. They are passed in the constructor's own
 * argument order, so the two must change together.
 */
public final class YaMoneyAuthPresenter_Factory implements Provider2<YaMoneyAuthPresenter> {

    private final Provider2<PassportInteractor> passportInteractorProvider;
    private final Provider2<ErrorResolution> errorResolutionProvider;
    private final Provider2<Scheduler> mainThreadSchedulerProvider;
    private final Provider2<YaMoneyInteractor> yaMoneyInteractorProvider;
    private final Provider2<Configuration> configurationProvider;
    private final Provider2<Resources> resourcesProvider;

    public YaMoneyAuthPresenter_Factory(
            Provider2<PassportInteractor> passportInteractorProvider,
            Provider2<ErrorResolution> errorResolutionProvider,
            Provider2<Scheduler> mainThreadSchedulerProvider,
            Provider2<YaMoneyInteractor> yaMoneyInteractorProvider,
            Provider2<Configuration> configurationProvider,
            Provider2<Resources> resourcesProvider) {

        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.yaMoneyInteractorProvider = yaMoneyInteractorProvider;
        this.configurationProvider = configurationProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public YaMoneyAuthPresenter get() {
        // Every get() calls all six providers again and returns a new presenter. No instance is
        // kept.
        return provideInstance(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                yaMoneyInteractorProvider,
                configurationProvider,
                resourcesProvider);
    }

    public static YaMoneyAuthPresenter provideInstance(
            Provider2<PassportInteractor> passportInteractorProvider,
            Provider2<ErrorResolution> errorResolutionProvider,
            Provider2<Scheduler> mainThreadSchedulerProvider,
            Provider2<YaMoneyInteractor> yaMoneyInteractorProvider,
            Provider2<Configuration> configurationProvider,
            Provider2<Resources> resourcesProvider) {

        return new YaMoneyAuthPresenter(
                passportInteractorProvider.get(),
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                yaMoneyInteractorProvider.get(),
                configurationProvider.get(),
                resourcesProvider.get());
    }

    /**
     * Only stores the providers. None of them is called until get().
     */
    public static YaMoneyAuthPresenter_Factory create(
            Provider2<PassportInteractor> passportInteractorProvider,
            Provider2<ErrorResolution> errorResolutionProvider,
            Provider2<Scheduler> mainThreadSchedulerProvider,
            Provider2<YaMoneyInteractor> yaMoneyInteractorProvider,
            Provider2<Configuration> configurationProvider,
            Provider2<Resources> resourcesProvider) {

        return new YaMoneyAuthPresenter_Factory(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                yaMoneyInteractorProvider,
                configurationProvider,
                resourcesProvider);
    }

    /**
     * For callers that already hold the instances; no provider is involved.
     */
    public static YaMoneyAuthPresenter newYaMoneyAuthPresenter(
            PassportInteractor passportInteractor,
            ErrorResolution errorResolution,
            Scheduler mainThreadScheduler,
            YaMoneyInteractor yaMoneyInteractor,
            Configuration configuration,
            Resources resources) {

        return new YaMoneyAuthPresenter(
                passportInteractor,
                errorResolution,
                mainThreadScheduler,
                yaMoneyInteractor,
                configuration,
                resources);
    }
}
