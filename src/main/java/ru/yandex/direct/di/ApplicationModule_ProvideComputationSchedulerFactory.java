/*
 * Dagger Factory that supplies the computation Scheduler from ApplicationModule; get,
 * provideInstance and proxyProvideComputationScheduler form a chain that ends in the module method
 * and a not-null check.
 */
package ru.yandex.direct.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideComputationSchedulerFactory
        implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvideComputationSchedulerFactory(
        ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // Delegates on every call; the factory keeps no scheduler of its own.
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideComputationSchedulerFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideComputationSchedulerFactory(module);
    }

    public static Scheduler proxyProvideComputationScheduler(
        ApplicationModule instance) {
        Scheduler scheduler = instance.provideComputationScheduler();
        // Throws NullPointerException if the module returns null, so callers of get never receive
        // null.
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public static Scheduler provideInstance(ApplicationModule module) {
        return proxyProvideComputationScheduler(module);
    }
}
