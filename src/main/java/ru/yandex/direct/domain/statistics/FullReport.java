/*
 * A statistics report split into sections and grouped by time period, identified by a UUID, with
 * its rows attached separately. Only metadata goes into the Parcel: the inherited fields, the
 * UUID, the grouping and the section. mData is transient, so a restored or newly built report has
 * no rows until setData is called. hasData tells whether getData is usable. retainMetrics builds a
 * narrower copy that shares the same data object.
 */
package ru.yandex.direct.domain.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import ru.yandex.direct.db.statistics.SerializableReport;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.loaders.impl.statistic.FullReportSettings;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.Utils;

public class FullReport extends BaseReport<FullReport> implements Parcelable, SerializableReport {
    @NonNull
    private final Grouping mGrouping;

    @NonNull
    private final Section mSection;

    /**
     * Rows for this report. They are never parceled, and the object can be closed while still
     * referenced here.
     */
    @Nullable
    private transient FullReportData mData;

    @NonNull
    private final UUID mUuid;

    public FullReport(@NonNull UUID id,
                      @NonNull FullReportSettings settings,
                      @NonNull Date timestamp,
                      @NonNull Currency currency) {
        super(settings.getMetrics(), settings.getDateRange(), settings.isVatIncluded(), timestamp, currency);
        mGrouping = settings.getGrouping();
        mSection = settings.getSection();
        mUuid = id;
    }

    public FullReport(@NonNull UUID id,
                      @NonNull Grouping grouping,
                      @NonNull Section section,
                      @NonNull DateRange dateRange,
                      @NonNull List<Metrics> metrics,
                      @NonNull Date timestamp,
                      boolean isContainVat,
                      @NonNull Currency currency) {
        super(metrics, dateRange, isContainVat, timestamp, currency);
        mGrouping = grouping;
        mSection = section;
        mUuid = id;
    }

    public boolean hasData() {
        // Data counts as present only while it is set and still open; after FullReportData.close()
        // this report reports no data again.
        return mData != null && !mData.isClosed();
    }

    public void setData(@NonNull FullReportData data) {
        mData = data;
    }

    @Override
    @NonNull
    public FullReport retainMetrics(@NonNull List<Metrics> metrics) {
        // The requested metrics must be a subset of this report's metrics, in any order: a report
        // with [A, B, C] accepts [C, A] but rejects [A, D].
        if (!containsMetricsInAnyOrder(metrics)) {
            throw new IllegalArgumentException("Expected the same metrics as metrics in this report.");
        }

        // The copy keeps the same UUID, so both objects carry the same identity.
        FullReport copy = new FullReport(mUuid, getGrouping(), getSection(), getDateRange(),
                metrics, getTimestamp(), isContainVat(), getCurrency());

        // The same data object is handed over, not duplicated, so closing it through either report
        // closes it for both.
        if (mData != null) {
            copy.setData(mData);
        }

        return copy;
    }

    @Override
    public boolean isMatchWithSettings(@NonNull StatisticsLocalSettings settings) {
        // The expected grouping is asked from the settings for this report's own date range and
        // then compared together with the section.
        return Utils.equals(settings.getGroupingForDateRange(getDateRange()), mGrouping)
                && Utils.equals(settings.getSection(), mSection);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Parent fields go first, then UUID, grouping and section; the private Parcel constructor
        // reads them back in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(mUuid.toString());
        // Enums are stored by constant name and restored with valueOf, which throws
        // IllegalArgumentException for a name that no longer exists.
        dest.writeString(mGrouping.name());
        dest.writeString(mSection.name());
    }

    private FullReport(@NonNull Parcel in) {
        super(in);
        mUuid = UUID.fromString(in.readString());
        mGrouping = Grouping.valueOf(in.readString());
        mSection = Section.valueOf(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FullReport> CREATOR = new Creator<FullReport>() {
        @Override
        public FullReport createFromParcel(Parcel in) {
            return new FullReport(in);
        }

        @Override
        public FullReport[] newArray(int size) {
            return new FullReport[size];
        }
    };

    @NonNull
    @Override
    public Grouping getGrouping() {
        return mGrouping;
    }

    @NonNull
    @Override
    public Section getSection() {
        return mSection;
    }

    @NonNull
    @Override
    public UUID getUuid() {
        return mUuid;
    }

    @NonNull
    public FullReportData getData() {
        // hasData also requires the data to be open, so check it first to avoid working with a
        // closed row list.
        return Safe.requireNonNull(mData, "Report does not have data. You can check it with hasData().");
    }
}
