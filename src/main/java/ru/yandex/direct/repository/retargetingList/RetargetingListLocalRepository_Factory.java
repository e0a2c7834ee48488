/*
 * Builds RetargetingListLocalRepository instances for dependency injection. It holds one provider
 * per constructor argument, and each get() call resolves all three providers and calls the
 * constructor with the results. The static create wraps a set of providers in a factory,
 * provideInstance does the provider lookup plus construction, and
 * newRetargetingListLocalRepository constructs directly from dependencies that are already
 * resolved.
 */
package ru.yandex.direct.repository.retargetingList;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.retargetingList.RetargetingListDao;
import ru.yandex.direct.perf.PerfRecorder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetargetingListLocalRepository_Factory implements Factory<RetargetingListLocalRepository> {
    private final Provider<RetargetingListDao> retargetingListDaoProvider;

    private final Provider<Configuration> configurationProvider;

    private final Provider<PerfRecorder> perfRecorderProvider;

    public RetargetingListLocalRepository_Factory(
            Provider<RetargetingListDao> retargetingListDaoProvider,
            Provider<Configuration> configurationProvider,
            Provider<PerfRecorder> perfRecorderProvider
    ) {
        this.retargetingListDaoProvider = retargetingListDaoProvider;
        this.configurationProvider = configurationProvider;
        this.perfRecorderProvider = perfRecorderProvider;
    }

    @Override
    public RetargetingListLocalRepository get() {
        // Each call builds a new repository; whether its DAO, configuration and recorder are
        // shared between instances depends only on what the providers return.
        return provideInstance(retargetingListDaoProvider, configurationProvider, perfRecorderProvider);
    }

    public static RetargetingListLocalRepository provideInstance(
            Provider<RetargetingListDao> retargetingListDaoProvider,
            Provider<Configuration> configurationProvider,
            Provider<PerfRecorder> perfRecorderProvider
    ) {
        // Providers are resolved in constructor order: DAO, then configuration, then recorder.
        return new RetargetingListLocalRepository(
                retargetingListDaoProvider.get(),
                configurationProvider.get(),
                perfRecorderProvider.get()
        );
    }

    public static RetargetingListLocalRepository_Factory create(
            Provider<RetargetingListDao> retargetingListDaoProvider,
            Provider<Configuration> configurationProvider,
            Provider<PerfRecorder> perfRecorderProvider
    ) {
        return new RetargetingListLocalRepository_Factory(
                retargetingListDaoProvider,
                configurationProvider,
                perfRecorderProvider
        );
    }

    /**
     * Skips providers entirely, for callers that already hold the three dependencies.
     */
    public static RetargetingListLocalRepository newRetargetingListLocalRepository(
            RetargetingListDao retargetingListDao, Configuration configuration, PerfRecorder perfRecorder) {
        return new RetargetingListLocalRepository(retargetingListDao, configuration, perfRecorder);
    }
}
