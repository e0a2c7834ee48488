/*
 * Factory for the PerfRecorder supplied by ApplicationModule; get forwards through provideInstance
 * to proxyProvidePerfRecorder, which calls the module and rejects null.
 */
package ru.yandex.direct.di;

import ru.yandex.direct.perf.PerfRecorder;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvidePerfRecorderFactory
        implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvidePerfRecorderFactory(
        ApplicationModule module) {
        this.module = module;
    }

    @Override
    public PerfRecorder get() {
        return provideInstance(module);
    }

    public static ApplicationModule_ProvidePerfRecorderFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvidePerfRecorderFactory(module);
    }

    public static PerfRecorder proxyProvidePerfRecorder(
        ApplicationModule instance) {
        // The module returns PerfRecorder.getInstance(), so whether callers share one recorder
        // depends on that method and not on this factory.
        PerfRecorder recorder = instance.providePerfRecorder();
        // A null result becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(recorder);
        return recorder;
    }

    public static PerfRecorder provideInstance(ApplicationModule module) {
        return proxyProvidePerfRecorder(module);
    }
}
