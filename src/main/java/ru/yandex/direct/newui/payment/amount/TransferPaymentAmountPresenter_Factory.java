/*
 * Builds TransferPaymentAmountPresenter for Dagger. It holds one Provider per constructor
 * argument, and get pulls a value from every provider and passes them in constructor order. get
 * creates a new presenter on each call, and whether the dependencies are shared is up to the
 * providers. create only wraps the providers without resolving them.
 * newTransferPaymentAmountPresenter builds from values that are already resolved.
 */
package ru.yandex.direct.newui.payment.amount;

import android.content.Context;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class TransferPaymentAmountPresenter_Factory implements Factory<TransferPaymentAmountPresenter> {
    /**
     * Only the providers are stored, so building the factory resolves no dependency; resolution
     * happens on each get.
     */
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<ErrorResolution> errorResolutionProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<CurrentClientInteractor> clientInteractorProvider;
    private final Provider<Configuration> configurationProvider;
    private final Provider<PaymentInteractor> paymentInteractorProvider;
    private final Provider<Context> contextProvider;

    public TransferPaymentAmountPresenter_Factory(
        Provider<PassportInteractor> passportInteractorProvider,
        Provider<ErrorResolution> errorResolutionProvider,
        Provider<Scheduler> mainThreadSchedulerProvider,
        Provider<CurrentClientInteractor> clientInteractorProvider,
        Provider<Configuration> configurationProvider,
        Provider<PaymentInteractor> paymentInteractorProvider,
        Provider<Context> contextProvider
    ) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.clientInteractorProvider = clientInteractorProvider;
        this.configurationProvider = configurationProvider;
        this.paymentInteractorProvider = paymentInteractorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TransferPaymentAmountPresenter get() {
        // Delegates to the static provideInstance, so instance-based and static callers share one
        // construction path.
        return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider, contextProvider);
    }

    public static TransferPaymentAmountPresenter provideInstance(
        Provider<PassportInteractor> passportInteractorProvider,
        Provider<ErrorResolution> errorResolutionProvider,
        Provider<Scheduler> mainThreadSchedulerProvider,
        Provider<CurrentClientInteractor> clientInteractorProvider,
        Provider<Configuration> configurationProvider,
        Provider<PaymentInteractor> paymentInteractorProvider,
        Provider<Context> contextProvider
    ) {
        // Every constructor parameter has a distinct type, so a reordered argument here fails to
        // compile rather than passing a wrong dependency.
        return new TransferPaymentAmountPresenter(
            passportInteractorProvider.get(),
            errorResolutionProvider.get(),
            mainThreadSchedulerProvider.get(),
            clientInteractorProvider.get(),
            configurationProvider.get(),
            paymentInteractorProvider.get(),
            contextProvider.get()
        );
    }

    /**
     * Same result as the constructor, offered as a static entry point.
     */
    public static TransferPaymentAmountPresenter_Factory create(
        Provider<PassportInteractor> passportInteractorProvider,
        Provider<ErrorResolution> errorResolutionProvider,
        Provider<Scheduler> mainThreadSchedulerProvider,
        Provider<CurrentClientInteractor> clientInteractorProvider,
        Provider<Configuration> configurationProvider,
        Provider<PaymentInteractor> paymentInteractorProvider,
        Provider<Context> contextProvider
    ) {
        return new TransferPaymentAmountPresenter_Factory(
            passportInteractorProvider,
            errorResolutionProvider,
            mainThreadSchedulerProvider,
            clientInteractorProvider,
            configurationProvider,
            paymentInteractorProvider,
            contextProvider
        );
    }

    /**
     * Bypasses the providers entirely, building the presenter from dependencies the caller already
     * holds.
     */
    public static TransferPaymentAmountPresenter newTransferPaymentAmountPresenter(
        PassportInteractor passportInteractor,
        ErrorResolution errorResolution,
        Scheduler mainThreadScheduler,
        CurrentClientInteractor clientInteractor,
        Configuration configuration,
        PaymentInteractor paymentInteractor,
        Context context
    ) {
        return new TransferPaymentAmountPresenter(
            passportInteractor,
            errorResolution,
            mainThreadScheduler,
            clientInteractor,
            configuration,
            paymentInteractor,
            context
        );
    }
}
