/*
 * Builds PaymentInteractor instances for dependency injection from eight providers: a
 * Configuration, three Scheduler providers, Resources, a Context, an RxBus and a CardInteractor.
 * The constructor and create() only store the providers. get() passes them to provideInstance(),
 * which resolves each one and calls the PaymentInteractor constructor. newPaymentInteractor()
 * takes values that are already resolved. No provider is asked for a value until get() or
 * provideInstance() runs.
 */
package ru.yandex.direct.interactor.payment;

import android.content.Context;
import android.content.res.Resources;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.eventbus.RxBus;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentInteractor_Factory implements Factory {
    private final Provider<Configuration> configurationProvider;

    /**
     * The three Scheduler providers share a type, so only their position in the constructor and in
     * provideInstance() tells the io, main and network schedulers apart; swapping two of them
     * still compiles but hands PaymentInteractor the wrong scheduler.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<Scheduler> networkSchedulerProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<Context> contextProvider;

    private final Provider<RxBus> rxBusProvider;

    private final Provider<CardInteractor> cardInteractorProvider;

    /**
     * Keeps the providers as given, without checking or resolving them, so a null provider only
     * fails later when get() is called.
     */
    public PaymentInteractor_Factory(
        Provider<Configuration> configurationProvider,
        
        Provider<Scheduler> ioSchedulerProvider,
        
        Provider<Scheduler> mainSchedulerProvider,
        
        Provider<Scheduler> networkSchedulerProvider,
        
        Provider<Resources> resourcesProvider,
        
        Provider<Context> contextProvider,
        
        Provider<RxBus> rxBusProvider,
        
        Provider<CardInteractor> cardInteractorProvider) {
        this.configurationProvider = configurationProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
        this.rxBusProvider = rxBusProvider;
        this.cardInteractorProvider = cardInteractorProvider;
    }

    /**
     * Arguments are evaluated left to right, so the providers are resolved in the order
     * configuration, io, main, network, resources, context, bus, card interactor; a provider that
     * throws stops the ones after it from being asked.
     */
    public static PaymentInteractor provideInstance(
        Provider<Configuration> configurationProvider,
        
        Provider<Scheduler> ioSchedulerProvider,
        
        Provider<Scheduler> mainSchedulerProvider,
        
        Provider<Scheduler> networkSchedulerProvider,
        
        Provider<Resources> resourcesProvider,
        
        Provider<Context> contextProvider,
        
        Provider<RxBus> rxBusProvider,
        
        Provider<CardInteractor> cardInteractorProvider) {
        return new PaymentInteractor(configurationProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        networkSchedulerProvider.get(),
        resourcesProvider.get(),
        contextProvider.get(),
        rxBusProvider.get(),
        cardInteractorProvider.get());
    }

    /**
     * Each call runs the PaymentInteractor constructor again, so this factory does not cache the
     * instance it returns.
     */
    @Override
    public PaymentInteractor get() {
        return provideInstance(configurationProvider, ioSchedulerProvider, mainSchedulerProvider, networkSchedulerProvider, resourcesProvider, contextProvider, rxBusProvider, cardInteractorProvider);
    }

    public static PaymentInteractor_Factory create(
        Provider<Configuration> configurationProvider,
        
        Provider<Scheduler> ioSchedulerProvider,
        
        Provider<Scheduler> mainSchedulerProvider,
        
        Provider<Scheduler> networkSchedulerProvider,
        
        Provider<Resources> resourcesProvider,
        
        Provider<Context> contextProvider,
        
        Provider<RxBus> rxBusProvider,
        
        Provider<CardInteractor> cardInteractorProvider) {
        return new PaymentInteractor_Factory(configurationProvider, ioSchedulerProvider, mainSchedulerProvider, networkSchedulerProvider, resourcesProvider, contextProvider, rxBusProvider, cardInteractorProvider);
    }

    /**
     * Skips the providers entirely; the caller must pass the values in the same order the
     * constructor expects.
     */
    public static PaymentInteractor newPaymentInteractor(Configuration configuration,
        Scheduler ioScheduler,
        Scheduler mainScheduler,
        Scheduler networkScheduler,
        Resources resources,
        Context context,
        RxBus bus,
        CardInteractor interactor) {
        return new PaymentInteractor(configuration, ioScheduler, mainScheduler, networkScheduler, resources, context, bus, interactor);
    }
}
