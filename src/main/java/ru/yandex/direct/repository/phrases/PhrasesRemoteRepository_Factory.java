/*
 * Builds PhrasesRemoteRepository instances from two javax.inject providers, for use through the
 * dagger.internal.Factory interface. get delegates to provideInstance, which calls each provider
 * once and constructs a new repository, so every get returns a fresh object. create only wraps the
 * providers. newPhrasesRemoteRepository takes ready-made dependencies for callers that have
 * already resolved them.
 */
package ru.yandex.direct.repository.phrases;

import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhrasesRemoteRepository_Factory implements Factory<PhrasesRemoteRepository> {
    private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

    private final Provider<PerfRecorder> perfRecorderProvider;

    public PhrasesRemoteRepository_Factory(
            Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
            Provider<PerfRecorder> perfRecorderProvider) {
        this.directApi5Provider = directApi5Provider;
        this.perfRecorderProvider = perfRecorderProvider;
    }

    @Override
    public PhrasesRemoteRepository get() {
        // Providers are read again on each call, so whatever they return at that moment goes into
        // the new repository.
        return provideInstance(directApi5Provider, perfRecorderProvider);
    }

    public static PhrasesRemoteRepository_Factory create(Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
                                                         Provider<PerfRecorder> perfRecorderProvider) {
        return new PhrasesRemoteRepository_Factory(directApi5Provider, perfRecorderProvider);
    }

    public static PhrasesRemoteRepository newPhrasesRemoteRepository(ApiInstanceHolder<IDirectApi5> directApi5,
                                                                     PerfRecorder perfRecorder) {
        return new PhrasesRemoteRepository(directApi5, perfRecorder);
    }

    public static PhrasesRemoteRepository provideInstance(Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider
            , Provider<PerfRecorder> perfRecorderProvider) {
        // The providers are resolved in the same order as the repository constructor's parameters:
        // API holder first, then recorder.
        return new PhrasesRemoteRepository(directApi5Provider.get(), perfRecorderProvider.get());
    }
}
