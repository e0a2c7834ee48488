/*
 * Builds RetargetingListRemoteRepository instances for dependency injection from two providers,
 * one for the API holder and one for the performance recorder. get() resolves both providers on
 * every call and constructs a new repository. create wraps providers in a factory, and
 * newRetargetingListRemoteRepository builds directly from resolved values.
 */
package ru.yandex.direct.repository.retargetingList;

import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetargetingListRemoteRepository_Factory implements Factory<RetargetingListRemoteRepository> {
    private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

    private final Provider<PerfRecorder> perfRecorderProvider;

    public RetargetingListRemoteRepository_Factory(
            Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
            Provider<PerfRecorder> perfRecorderProvider
    ) {
        this.directApi5Provider = directApi5Provider;
        this.perfRecorderProvider = perfRecorderProvider;
    }

    @Override
    public RetargetingListRemoteRepository get() {
        return provideInstance(directApi5Provider, perfRecorderProvider);
    }

    public static RetargetingListRemoteRepository provideInstance(
            Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
            Provider<PerfRecorder> perfRecorderProvider
    ) {
        // Arguments are resolved in constructor order: API holder first, then recorder.
        return new RetargetingListRemoteRepository(directApi5Provider.get(), perfRecorderProvider.get());
    }

    public static RetargetingListRemoteRepository_Factory create(
            Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
            Provider<PerfRecorder> perfRecorderProvider) {
        return new RetargetingListRemoteRepository_Factory(directApi5Provider, perfRecorderProvider);
    }

    /**
     * Direct construction without providers, for callers that already hold the API holder and
     * recorder.
     */
    public static RetargetingListRemoteRepository newRetargetingListRemoteRepository(
            ApiInstanceHolder<IDirectApi5> api,
            PerfRecorder perfRecorder
    ) {
        return new RetargetingListRemoteRepository(api, perfRecorder);
    }
}
