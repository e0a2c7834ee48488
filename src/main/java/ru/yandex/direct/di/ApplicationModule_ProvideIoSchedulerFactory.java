/*
 * Factory for the I/O Scheduler supplied by ApplicationModule, reached by going from get to
 * provideInstance to proxyProvideIoScheduler and then to the module.
 */
package ru.yandex.direct.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideIoSchedulerFactory
        implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvideIoSchedulerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // No result is stored; each get asks the module again.
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideIoSchedulerFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideIoSchedulerFactory(module);
    }

    public static Scheduler proxyProvideIoScheduler(ApplicationModule instance) {
        Scheduler scheduler = instance.provideIoScheduler();
        // A null scheduler from the module throws NullPointerException here, so callers of get
        // never see null.
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public static Scheduler provideInstance(ApplicationModule module) {
        return proxyProvideIoScheduler(module);
    }
}
