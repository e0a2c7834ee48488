package ru.yandex.direct.di;

import unnamed.ActivityResultsKt;
import unnamed.Provider2;
import unnamed.hx6;

/**
 * Keeps no cached value, so each get calls CustomSchedulers.network again through the module.
 */
@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideNetworkSchedulerFactory
        implements Provider2 {
    private final ApplicationModule module;

    public ApplicationModule_ProvideNetworkSchedulerFactory(
        ApplicationModule module) {
        this.module = module;
    }

    @Override
    public hx6 get() {
        return provideInstance(module);
    }

    public static ApplicationModule_ProvideNetworkSchedulerFactory create(
        ApplicationModule module) {
        // A new factory per call, bound to the given module.
        return new ApplicationModule_ProvideNetworkSchedulerFactory(module);
    }

    public static hx6 proxyProvideNetworkScheduler(
        ApplicationModule instance) {
        hx6 scheduler = instance.provideNetworkScheduler();
        // Both get and provideInstance pass through this check before the value leaves the
        // factory.
        ActivityResultsKt.checkNotNull(scheduler);
        return scheduler;
    }

    public static hx6 provideInstance(ApplicationModule module) {
        return proxyProvideNetworkScheduler(module);
    }
}
