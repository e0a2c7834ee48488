package ru.yandex.direct.repository.statistics;

import ru.yandex.direct.db.statistics.ReportDao;

import unnamed.Provider2;

/**
 * Provider for ReportLocalRepository; every get() resolves the DAO and builds a new instance.
 */
public final class ReportLocalRepository_Factory implements Provider2<ReportLocalRepository> {
    private final Provider2<ReportDao> reportDaoProvider;

    public ReportLocalRepository_Factory(Provider2<ReportDao> reportDaoProvider) {
        this.reportDaoProvider = reportDaoProvider;
    }

    @Override
    public ReportLocalRepository get() {
        return provideInstance(reportDaoProvider);
    }

    /**
     * Keeps the provider unresolved until get().
     */
    public static ReportLocalRepository_Factory create(Provider2<ReportDao> reportDaoProvider) {
        return new ReportLocalRepository_Factory(reportDaoProvider);
    }

    public static ReportLocalRepository newReportLocalRepository(ReportDao reportDao) {
        return new ReportLocalRepository(reportDao);
    }

    public static ReportLocalRepository provideInstance(Provider2<ReportDao> reportDaoProvider) {
        return new ReportLocalRepository(reportDaoProvider.get());
    }
}
