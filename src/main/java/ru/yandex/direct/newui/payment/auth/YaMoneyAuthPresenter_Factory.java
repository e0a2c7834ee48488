/*
 * Builds YaMoneyAuthPresenter instances for dependency injection from six providers, passed in the
 * same order as the presenter constructor's parameters. create wraps the providers in a factory,
 * and get reads each provider and calls the constructor. The two static helpers let callers build
 * a presenter from providers or from ready values without making a factory instance.
 */
package ru.yandex.direct.newui.payment.auth;

import android.content.res.Resources;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.payment.YaMoneyInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class YaMoneyAuthPresenter_Factory implements Factory<YaMoneyAuthPresenter> {

    /**
     * One provider per constructor parameter, kept in constructor order; reordering them here and
     * in provideInstance must stay in step.
     */
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<ErrorResolution> errorResolutionProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<YaMoneyInteractor> yaMoneyInteractorProvider;
    private final Provider<Configuration> configurationProvider;
    private final Provider<Resources> resourcesProvider;

    public YaMoneyAuthPresenter_Factory(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<YaMoneyInteractor> yaMoneyInteractorProvider,
            Provider<Configuration> configurationProvider,
            Provider<Resources> resourcesProvider) {

        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.yaMoneyInteractorProvider = yaMoneyInteractorProvider;
        this.configurationProvider = configurationProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Each call reads every provider anew and constructs a new presenter, so this factory never
     * returns the same instance twice.
     */
    @Override
    public YaMoneyAuthPresenter get() {
        return provideInstance(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                yaMoneyInteractorProvider,
                configurationProvider,
                resourcesProvider);
    }

    /**
     * Calls get on all six providers in constructor order and passes the results straight to the
     * presenter constructor.
     */
    public static YaMoneyAuthPresenter provideInstance(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<YaMoneyInteractor> yaMoneyInteractorProvider,
            Provider<Configuration> configurationProvider,
            Provider<Resources> resourcesProvider) {

        return new YaMoneyAuthPresenter(
                passportInteractorProvider.get(),
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                yaMoneyInteractorProvider.get(),
                configurationProvider.get(),
                resourcesProvider.get());
    }

    /**
     * Only stores the providers; no provider is read until get is called.
     */
    public static YaMoneyAuthPresenter_Factory create(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<YaMoneyInteractor> yaMoneyInteractorProvider,
            Provider<Configuration> configurationProvider,
            Provider<Resources> resourcesProvider) {

        return new YaMoneyAuthPresenter_Factory(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                yaMoneyInteractorProvider,
                configurationProvider,
                resourcesProvider);
    }

    /**
     * Builds a presenter directly from ready dependencies, with no providers involved.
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
