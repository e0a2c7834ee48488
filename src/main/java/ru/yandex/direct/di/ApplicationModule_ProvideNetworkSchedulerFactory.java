/*
 * Factory for the network Scheduler, which ApplicationModule takes from
 * CustomSchedulers.network(); get calls provideInstance, then proxyProvideNetworkScheduler, then
 * the module.
 */
package ru.yandex.direct.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideNetworkSchedulerFactory
        implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvideNetworkSchedulerFactory(
        ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // Each get asks the module again; the factory stores only the module.
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideNetworkSchedulerFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideNetworkSchedulerFactory(module);
    }

    public static Scheduler proxyProvideNetworkScheduler(
        ApplicationModule instance) {
        Scheduler scheduler = instance.provideNetworkScheduler();
        // If the module yields null, a NullPointerException is thrown here instead of returning
        // it.
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public static Scheduler provideInstance(ApplicationModule module) {
        return proxyProvideNetworkScheduler(module);
    }
}
