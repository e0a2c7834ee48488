/*
 * Describes an immutable report sort order: by a metric when mMetrics is set, otherwise by the
 * criteria of the section, plus a direction flag. Instances come only from the two factories or
 * from a Parcel, and inverseDirection returns a new object rather than mutating this one.
 * Parcelling stores enum ordinals, so reordering Metrics or Section constants changes what a
 * stored index refers to.
 */
package ru.yandex.direct.domain.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.util.singletones.Utils;

/**
 * Порядок сортировки отчета по статистике.
 */
public class StatisticsSortOrder implements Parcelable {

    public static final Parcelable.Creator<StatisticsSortOrder>
            CREATOR = new Parcelable.Creator<StatisticsSortOrder>() {
        public StatisticsSortOrder createFromParcel(final Parcel in) {
            return new StatisticsSortOrder(in);
        }

        public StatisticsSortOrder[] newArray(final int size) {
            return new StatisticsSortOrder[size];
        }
    };

    private final boolean mDescending;
    /**
     * Null means the order is by section criteria; isOrderedByMetrics and
     * isOrderedBySectionCriteria are exact complements of this null test.
     */
    @Nullable
    private final Metrics mMetrics;
    @NonNull
    private final Section mSection;


    private StatisticsSortOrder(@Nullable final Metrics metrics, @NonNull final Section section,
                                final boolean descending) {
        mDescending = descending;
        mSection = section;
        mMetrics = metrics;
    }

    private StatisticsSortOrder(final Parcel in) {
        // The flag travels as a one-element boolean array. The reads mirror writeToParcel: flag,
        // then metrics ordinal with -1 for null, then section ordinal.
        final boolean[] booleans = new boolean[1];
        in.readBooleanArray(booleans);
        mDescending = booleans[0];
        final int metricsIndex = in.readInt();
        mMetrics = metricsIndex == -1 ? null : Metrics.values()[metricsIndex];
        final int sectionIndex = in.readInt();
        mSection = Section.values()[sectionIndex];
    }

    @NonNull
    public static StatisticsSortOrder byMetrics(@Nullable Metrics metrics, @NonNull Section section, final boolean descending) {
        return new StatisticsSortOrder(metrics, section, descending);
    }

    @NonNull
    public static StatisticsSortOrder bySectionCriteria(@NonNull Section section, final boolean descending) {
        return new StatisticsSortOrder(null, section, descending);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int i) {
        dest.writeBooleanArray(new boolean[]{mDescending});
        dest.writeInt(mMetrics == null ? -1 : mMetrics.ordinal());
        dest.writeInt(mSection.ordinal());
    }

    /**
     * @param otherOrder Другой порядок сортировок.
     * @return <b>true,</b> если заданный порядок сортировок эквивалентен текущему, за исключением направления сортировки
     * по возрастанию/убыванию.
     */
    public boolean equalsUpToDirection(final StatisticsSortOrder otherOrder) {
        // Ignores mDescending, so an ascending and a descending order on the same section and
        // metric compare equal. otherOrder must not be null, because its fields are read directly.
        return Utils.equals(mSection, otherOrder.mSection)
                && Utils.equals(mMetrics, otherOrder.mMetrics);
    }

    @Nullable
    public Metrics getMetrics() {
        return mMetrics;
    }

    @NonNull
    public Section getSection() {
        return mSection;
    }

    @NonNull
    public StatisticsSortOrder inverseDirection() {
        // Calling this twice gives back an order equal in all three fields to the original.
        return new StatisticsSortOrder(mMetrics, mSection, !mDescending);
    }

    public boolean isDescending() {
        return mDescending;
    }

    /**
     * @return <b>true,</b> если сортировка производится по оценкам, <b>false</b> в противном случае.
     */
    public boolean isOrderedByMetrics() {
        return mMetrics != null;
    }

    /**
     * @return <b>true,</b> если сортировка производится по критериям секции, <b>false</b> в противном случае.
     */
    public boolean isOrderedBySectionCriteria() {
        return mMetrics == null;
    }

}
