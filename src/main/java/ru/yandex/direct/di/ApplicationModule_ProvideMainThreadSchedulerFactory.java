package ru.yandex.direct.di;

import unnamed.ActivityResultsKt;
import unnamed.Provider2;
import unnamed.hx6;

/**
 * Keeps no cached value, so each get calls ef.a again through the module.
 */
@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideMainThreadSchedulerFactory
        implements Provider2 {
    private final ApplicationModule module;

    public ApplicationModule_ProvideMainThreadSchedulerFactory(
        ApplicationModule module) {
        this.module = module;
    }

    @Override
    public hx6 get() {
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideMainThreadSchedulerFactory create(
        ApplicationModule module) {
        // A new factory per call, bound to the given module.
        return new ApplicationModule_ProvideMainThreadSchedulerFactory(module);
    }

    public static hx6 proxyProvideMainThreadScheduler(
        ApplicationModule instance) {
        hx6 scheduler = instance.provideMainThreadScheduler();
        // Both get and provideInstance pass through this check before the value leaves the
        // factory.
        ActivityResultsKt.checkNotNull(scheduler);
        return scheduler;
    }

    public static hx6 provideInstance(ApplicationModule module) {
        return proxyProvideMainThreadScheduler(module);
    }
}
