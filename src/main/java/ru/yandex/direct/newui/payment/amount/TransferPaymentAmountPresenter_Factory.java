package ru.yandex.direct.newui.payment.amount;

import android.content.Context;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Builds TransferPaymentAmountPresenter from providers. It only runs the constructor, so the
 * caller still has to call setFromCampaign and setArguments before the view attaches.
 */
public final class TransferPaymentAmountPresenter_Factory implements Provider2<TransferPaymentAmountPresenter> {
    private final Provider2<PassportInteractor> passportInteractorProvider;
    private final Provider2<ErrorResolution> errorResolutionProvider;
    private final Provider2<Scheduler> mainThreadSchedulerProvider;
    private final Provider2<CurrentClientInteractor> clientInteractorProvider;
    private final Provider2<Configuration> configurationProvider;
    private final Provider2<PaymentInteractor> paymentInteractorProvider;
    private final Provider2<Context> contextProvider;

    public TransferPaymentAmountPresenter_Factory(
        Provider2<PassportInteractor> passportInteractorProvider,
        Provider2<ErrorResolution> errorResolutionProvider,
        Provider2<Scheduler> mainThreadSchedulerProvider,
        Provider2<CurrentClientInteractor> clientInteractorProvider,
        Provider2<Configuration> configurationProvider,
        Provider2<PaymentInteractor> paymentInteractorProvider,
        Provider2<Context> contextProvider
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
        // Each call creates a new presenter and asks every provider again, so no instance is
        // cached between calls.
        return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider, contextProvider);
    }

    /**
     * Resolves each provider once and passes the values positionally. The order must follow the
     * constructor's parameter order.
     */
    public static TransferPaymentAmountPresenter provideInstance(
        Provider2<PassportInteractor> passportInteractorProvider,
        Provider2<ErrorResolution> errorResolutionProvider,
        Provider2<Scheduler> mainThreadSchedulerProvider,
        Provider2<CurrentClientInteractor> clientInteractorProvider,
        Provider2<Configuration> configurationProvider,
        Provider2<PaymentInteractor> paymentInteractorProvider,
        Provider2<Context> contextProvider
    ) {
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
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static TransferPaymentAmountPresenter_Factory create(
        Provider2<PassportInteractor> passportInteractorProvider,
        Provider2<ErrorResolution> errorResolutionProvider,
        Provider2<Scheduler> mainThreadSchedulerProvider,
        Provider2<CurrentClientInteractor> clientInteractorProvider,
        Provider2<Configuration> configurationProvider,
        Provider2<PaymentInteractor> paymentInteractorProvider,
        Provider2<Context> contextProvider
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
     * Builds the presenter directly from ready instances without going through any provider.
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
