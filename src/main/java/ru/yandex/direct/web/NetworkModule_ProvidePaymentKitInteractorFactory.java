package ru.yandex.direct.web;

import android.content.Context;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.payment.PaymentKitInteractor;

import unnamed.ActivityResultsKt;
import unnamed.Provider2;

/**
 * Supplies a PaymentKitInteractor built from a Context, the PassportInteractor and the
 * Configuration.
 */
public final class NetworkModule_ProvidePaymentKitInteractorFactory implements Provider2 {
    private final NetworkModule module;
    private final Provider2<Context> contextProvider;
    private final Provider2<PassportInteractor> passportInteractorProvider;
    private final Provider2<Configuration> configurationProvider;

    public NetworkModule_ProvidePaymentKitInteractorFactory(NetworkModule module,
                                                            Provider2<Context> contextProvider,
                                                            Provider2<PassportInteractor> passportInteractorProvider,
                                                            Provider2<Configuration> configurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.passportInteractorProvider = passportInteractorProvider;
        this.configurationProvider = configurationProvider;
    }

    /**
     * get() calls proxyProvidePaymentKitInteractor directly instead of going through
     * provideInstance. Both resolve the same providers in the same order, so they agree only while
     * their bodies stay the same.
     */
    @Override
    public PaymentKitInteractor get() {
        return proxyProvidePaymentKitInteractor(module, contextProvider.get(), passportInteractorProvider.get(),
                configurationProvider.get());
    }

    /**
     * For callers that hold the providers but no factory instance.
     */
    public static PaymentKitInteractor provideInstance(NetworkModule module,
                                                       Provider2<Context> contextProvider,
                                                       Provider2<PassportInteractor> passportInteractorProvider,
                                                       Provider2<Configuration> configurationProvider) {
        return proxyProvidePaymentKitInteractor(module, contextProvider.get(), passportInteractorProvider.get(),
                configurationProvider.get());
    }

    public static NetworkModule_ProvidePaymentKitInteractorFactory create(NetworkModule module,
                                                                          Provider2<Context> contextProvider,
                                                                          Provider2<PassportInteractor> passportInteractorProvider,
                                                                          Provider2<Configuration> configurationProvider) {
        return new NetworkModule_ProvidePaymentKitInteractorFactory(module, contextProvider, passportInteractorProvider,
                configurationProvider);
    }

    public static PaymentKitInteractor proxyProvidePaymentKitInteractor(NetworkModule module,
                                                                        Context context,
                                                                        PassportInteractor passportInteractor,
                                                                        Configuration configuration) {
        // Here the passport interactor precedes the configuration, the reverse of the
        // authorization provider factory. Check the module signature before reordering.
        PaymentKitInteractor interactor = module.providePaymentKitInteractor(context, passportInteractor,
                configuration);
        ActivityResultsKt.checkNotNull(interactor);
        return interactor;
    }
}
