package ru.yandex.direct.di;

import unnamed.ActivityResultsKt;
import unnamed.Provider2;
import unnamed.hx6;

/**
 * Keeps no cached value, so each get asks the module again for provideComputationScheduler.
 */
@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvideComputationSchedulerFactory
        implements Provider2 {
    private final ApplicationModule module;

    public ApplicationModule_ProvideComputationSchedulerFactory(
        ApplicationModule module) {
        this.module = module;
    }

    @Override
    public hx6 get() {
        return provideInstance(module);
    }

    /**
     * Returns a new factory on each call, with no shared instance.
     */
    public static ApplicationModule_ProvideComputationSchedulerFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvideComputationSchedulerFactory(module);
    }

    public static hx6 proxyProvideComputationScheduler(
        ApplicationModule instance) {
        hx6 scheduler = instance.provideComputationScheduler();
        // Both get and provideInstance pass through this check before the value leaves the
        // factory.
        ActivityResultsKt.checkNotNull(scheduler);
        return scheduler;
    }

    public static hx6 provideInstance(ApplicationModule module) {
        return proxyProvideComputationScheduler(module);
    }
}
