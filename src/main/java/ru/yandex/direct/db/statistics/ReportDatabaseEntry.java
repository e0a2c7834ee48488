/*
 * Holds one stored report's descriptive data (grouping, section, uuid, metrics, date range, VAT
 * flag, currency, timestamp) together with the string key under which ReportDao stores it. Entries
 * are built either from a SerializableReport through create or from a database row by
 * ReportMapper. They are turned back into domain reports with toFullReport or toListReport. Every
 * field is final and set once in the constructor.
 */
package ru.yandex.direct.db.statistics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.Section;

public class ReportDatabaseEntry implements HasId<String> {

    @NonNull
    private final Grouping mGrouping;
    @NonNull
    private final Section mSection;
    @NonNull
    private final UUID mUuid;
    @NonNull
    private final List<Metrics> mMetrics;
    @NonNull
    private final DateRange mDateRange;
    private final boolean mIsContainVat;
    @NonNull
    private final Currency mCurrency;
    @NonNull
    private final Date mTimestamp;
    /**
     * The lookup key, which ReportMapper writes to the primary-key column; it is separate from
     * mUuid, which links the entry to its rows in ReportRowDao.
     */
    @NonNull
    private final String mKey;

    public ReportDatabaseEntry(@NonNull Grouping grouping,
                               @NonNull Section section,
                               @NonNull UUID uuid,
                               @NonNull List<Metrics> metrics,
                               @NonNull DateRange dateRange,
                               boolean isContainVat,
                               @NonNull Currency currency,
                               @NonNull Date timestamp,
                               @NonNull String key) {
        mGrouping = grouping;
        mSection = section;
        mUuid = uuid;
        mMetrics = metrics;
        mDateRange = dateRange;
        mIsContainVat = isContainVat;
        mCurrency = currency;
        mTimestamp = timestamp;
        mKey = key;
    }

    @NonNull
    public static ReportDatabaseEntry create(@NonNull String key,
                                             @NonNull SerializableReport report) {
        return new ReportDatabaseEntry(
                report.getGrouping(),
                report.getSection(),
                report.getUuid(),
                report.getMetrics(),
                report.getDateRange(),
                report.isContainVat(),
                report.getCurrency(),
                report.getTimestamp(),
                key
        );
    }

    @NonNull
    public FullReport toFullReport() {
        // FullReport and ListReport take the same fields in different orders, so each call must
        // follow its own constructor's parameter order.
        return new FullReport(mUuid, mGrouping, mSection, mDateRange,
                mMetrics, mTimestamp, mIsContainVat, mCurrency);
    }

    @NonNull
    public ListReport toListReport() {
        return new ListReport(mUuid, mMetrics, mDateRange,
                mIsContainVat, mTimestamp, mCurrency, mGrouping, mSection);
    }

    @Nullable
    @Override
    public String getId() {
        return mKey;
    }

    @NonNull
    public Currency getCurrency() {
        return mCurrency;
    }

    @NonNull
    public DateRange getDateRange() {
        return mDateRange;
    }

    @NonNull
    public Grouping getGrouping() {
        return mGrouping;
    }

    @NonNull
    public String getKey() {
        return mKey;
    }

    @NonNull
    public List<Metrics> getMetrics() {
        return mMetrics;
    }

    @NonNull
    public Section getSection() {
        return mSection;
    }

    @NonNull
    public Date getTimestamp() {
        return mTimestamp;
    }

    @NonNull
    public UUID getUuid() {
        return mUuid;
    }

    public boolean isContainVat() {
        return mIsContainVat;
    }
}
