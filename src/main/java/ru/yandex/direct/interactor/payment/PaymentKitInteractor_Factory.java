/*
 * Creates PaymentKitInteractor instances for dependency injection from providers of the Passport
 * interactor, the Configuration and a Context. get() resolves all three providers and calls the
 * constructor, which builds the payment kit straight away. Each call therefore repeats that setup
 * and can throw if no Passport account or application context is available.
 */
package ru.yandex.direct.interactor.payment;

import android.content.Context;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentKitInteractor_Factory implements Factory {
    private final Provider<PassportInteractor> passportInteractorProvider;

    private final Provider<Configuration> configurationProvider;

    private final Provider<Context> contextProvider;

    public PaymentKitInteractor_Factory(
        Provider<PassportInteractor> passportInteractorProvider,
        
        Provider<Configuration> configurationProvider,
        
        Provider<Context> contextProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.configurationProvider = configurationProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Providers are resolved in argument order, Passport interactor first, before the constructor
     * runs.
     */
    public static PaymentKitInteractor provideInstance(
        Provider<PassportInteractor> passportInteractorProvider,
        
        Provider<Configuration> configurationProvider,
        
        Provider<Context> contextProvider) {
        return new PaymentKitInteractor(passportInteractorProvider.get(),
        configurationProvider.get(),
        contextProvider.get());
    }

    @Override
    public PaymentKitInteractor get() {
        // No instance is cached here; every call builds a new interactor and a new kit.
        return provideInstance(passportInteractorProvider, configurationProvider, contextProvider);
    }

    public static PaymentKitInteractor_Factory create(
        Provider<PassportInteractor> passportInteractorProvider,
        
        Provider<Configuration> configurationProvider,
        
        Provider<Context> contextProvider) {
        return new PaymentKitInteractor_Factory(passportInteractorProvider, configurationProvider, contextProvider);
    }

    /**
     * The context passed here is used as is; the interactor itself takes its application context.
     */
    public static PaymentKitInteractor newPaymentKitInteractor(PassportInteractor passportInteractor,
        Configuration configuration, Context applicationContext) {
        return new PaymentKitInteractor(passportInteractor, configuration, applicationContext);
    }
}
