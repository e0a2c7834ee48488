/*
 * Factory for the main-thread Scheduler of ApplicationModule; get routes through provideInstance
 * and proxyProvideMainThreadScheduler to the module method.
 */
package ru.yandex.direct.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideMainThreadSchedulerFactory
        implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvideMainThreadSchedulerFactory(
        ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // Nothing is cached here; each get invokes the module, which returns
        // AndroidSchedulers.mainThread().
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideMainThreadSchedulerFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideMainThreadSchedulerFactory(module);
    }

    public static Scheduler proxyProvideMainThreadScheduler(
        ApplicationModule instance) {
        Scheduler scheduler = instance.provideMainThreadScheduler();
        // A null result fails with a NullPointerException, keeping the non-null contract of get.
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }

    public static Scheduler provideInstance(ApplicationModule module) {
        return proxyProvideMainThreadScheduler(module);
    }
}
