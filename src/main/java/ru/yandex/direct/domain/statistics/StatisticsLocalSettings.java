/*
 * Holds a mutable set of grouping, section and sort order for statistics display and carries it
 * across Parcel boundaries. getDefault seeds it from the report target, and the setters replace
 * fields independently of each other. getGroupingForDateRange adjusts the stored grouping to what
 * a date range can support, without changing the stored value.
 */
package ru.yandex.direct.domain.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;

/**
 * Настройки, влияющие на отображение статистики в приложении.
 */
public class StatisticsLocalSettings implements Parcelable {

    public static final Parcelable.Creator<StatisticsLocalSettings>
            CREATOR = new Parcelable.Creator<StatisticsLocalSettings>() {
        public StatisticsLocalSettings createFromParcel(final Parcel in) {
            return new StatisticsLocalSettings(in);
        }

        public StatisticsLocalSettings[] newArray(final int size) {
            return new StatisticsLocalSettings[size];
        }
    };

    /**
     * Порядок для сортировки отчета.
     */
    @NonNull
    private StatisticsSortOrder mSortOrder;
    /**
     * Группировка статистики.
     */
    @NonNull
    private Grouping mGrouping;

    /**
     * Секция статистики.
     */
    @NonNull
    private Section mSection;

    @NonNull
    public static StatisticsLocalSettings getDefault(@NonNull ReportTarget reportTarget) {
        // The default sorts by the default section's own criteria in ascending order (descending
        // is false), so the section and the sort order start out consistent.
        return new StatisticsLocalSettings(Grouping.DEFAULT, Section.getDefaultSection(reportTarget),
                StatisticsSortOrder.bySectionCriteria(Section.getDefaultSection(reportTarget), false));
    }

    private StatisticsLocalSettings(@NonNull final Grouping grouping,
                                    @NonNull final Section section,
                                    @NonNull final StatisticsSortOrder sortOrder) {
        mSortOrder = sortOrder;
        mGrouping = grouping;
        mSection = section;
    }

    private StatisticsLocalSettings(@NonNull final Parcel in) {
        // Fields are read back in the same order writeToParcel writes them: sort order, then
        // grouping name, then section name. Enums travel by name, so a name that no longer exists
        // makes valueOf throw IllegalArgumentException.
        mSortOrder = in.readParcelable(getClass().getClassLoader());
        mGrouping = Grouping.valueOf(in.readString());
        mSection = Section.valueOf(in.readString());
    }

    @NonNull
    public Grouping getGrouping() {
        return mGrouping;
    }

    @NonNull
    public Section getSection() {
        return mSection;
    }

    @NonNull
    public StatisticsSortOrder getSortOrder() {
        return mSortOrder;
    }

    /**
     * @return Возвращает группировку, пригодную для построения отчета по заданному периоду. Одна из возможных
     * группировок отчета не всегда подходит к выбранному периоду.
     */
    @NonNull
    public Grouping getGroupingForDateRange(@NonNull final DateRange dateRange) {
        Grouping probablyIncompatibleGrouping = Grouping.getBestGroupingForDateRange(dateRange);
        // Keeps the stored grouping unless isSmallerThan reports it smaller than the best grouping
        // for the range. In that case the best grouping is returned instead, and mGrouping itself
        // stays as it was.
        return mGrouping.isSmallerThan(probablyIncompatibleGrouping) ? probablyIncompatibleGrouping : mGrouping;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        dest.writeParcelable(mSortOrder, i);
        dest.writeString(mGrouping.name());
        dest.writeString(mSection.name());
    }

    public void setGrouping(@NonNull Grouping grouping) {
        mGrouping = grouping;
    }

    public void setSection(@NonNull Section section) {
        // Only the section changes here; the sort order keeps the section it was built with until
        // setSortOrder replaces it.
        mSection = section;
    }

    public void setSortOrder(@NonNull StatisticsSortOrder sortOrder) {
        mSortOrder = sortOrder;
    }
}
