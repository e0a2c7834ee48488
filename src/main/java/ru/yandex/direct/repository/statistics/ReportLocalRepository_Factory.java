/*
 * Builds ReportLocalRepository instances for dependency injection from a single DAO provider.
 * get() resolves the provider on every call and constructs a new repository. create wraps a
 * provider in a factory, and newReportLocalRepository constructs from a DAO that is already
 * resolved.
 */
package ru.yandex.direct.repository.statistics;

import ru.yandex.direct.db.statistics.ReportDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportLocalRepository_Factory implements Factory<ReportLocalRepository> {
    private final Provider<ReportDao> reportDaoProvider;

    public ReportLocalRepository_Factory(Provider<ReportDao> reportDaoProvider) {
        this.reportDaoProvider = reportDaoProvider;
    }

    @Override
    public ReportLocalRepository get() {
        return provideInstance(reportDaoProvider);
    }

    public static ReportLocalRepository_Factory create(Provider<ReportDao> reportDaoProvider) {
        return new ReportLocalRepository_Factory(reportDaoProvider);
    }

    public static ReportLocalRepository newReportLocalRepository(ReportDao reportDao) {
        return new ReportLocalRepository(reportDao);
    }

    public static ReportLocalRepository provideInstance(Provider<ReportDao> reportDaoProvider) {
        return new ReportLocalRepository(reportDaoProvider.get());
    }
}
