/*
 * Builds the PaymentKitInteractor binding from a Context, a PassportInteractor and the
 * Configuration through NetworkModule.providePaymentKitInteractor. Both get and provideInstance
 * resolve the three providers and go straight to proxyProvidePaymentKitInteractor, which rejects a
 * null interactor. The PassportInteractor type is also taken by the authorization provider
 * factory. Each call reaches the module again, and nothing is cached here.
 */
package ru.yandex.direct.web;

import android.content.Context;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.payment.PaymentKitInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvidePaymentKitInteractorFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;
    /**
     * Resolved second, between the context and the configuration, both in get and in
     * provideInstance.
     */
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<Configuration> configurationProvider;

    public NetworkModule_ProvidePaymentKitInteractorFactory(NetworkModule module,
                                                            Provider<Context> contextProvider,
                                                            Provider<PassportInteractor> passportInteractorProvider,
                                                            Provider<Configuration> configurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.passportInteractorProvider = passportInteractorProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public PaymentKitInteractor get() {
        // get does not go through provideInstance but repeats its body. Any change to how
        // dependencies are resolved has to be made in both places to keep them alike.
        return proxyProvidePaymentKitInteractor(module, contextProvider.get(), passportInteractorProvider.get(),
                configurationProvider.get());
    }

    public static PaymentKitInteractor provideInstance(NetworkModule module,
                                                       Provider<Context> contextProvider,
                                                       Provider<PassportInteractor> passportInteractorProvider,
                                                       Provider<Configuration> configurationProvider) {
        // Resolution order is context, then passport interactor, then configuration, matching the
        // argument order.
        return proxyProvidePaymentKitInteractor(module, contextProvider.get(), passportInteractorProvider.get(),
                configurationProvider.get());
    }

    /**
     * Only stores the providers; none is called until get or provideInstance runs.
     */
    public static NetworkModule_ProvidePaymentKitInteractorFactory create(NetworkModule module,
                                                                          Provider<Context> contextProvider,
                                                                          Provider<PassportInteractor> passportInteractorProvider,
                                                                          Provider<Configuration> configurationProvider) {
        return new NetworkModule_ProvidePaymentKitInteractorFactory(module, contextProvider, passportInteractorProvider,
                configurationProvider);
    }

    public static PaymentKitInteractor proxyProvidePaymentKitInteractor(NetworkModule module,
                                                                        Context context,
                                                                        PassportInteractor passportInteractor,
                                                                        Configuration configuration) {
        PaymentKitInteractor interactor = module.providePaymentKitInteractor(context, passportInteractor,
                configuration);
        // A null interactor from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(interactor);
        return interactor;
    }
}
