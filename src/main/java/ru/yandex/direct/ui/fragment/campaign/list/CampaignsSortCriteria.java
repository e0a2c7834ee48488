/*
 * Describes one way to order campaign items and performs the comparison: a criteria type, plus a
 * metric for PARTICULAR_METRIC, picks the private comparator that compare dispatches to. Every
 * comparator reverses the order of its key. The fund and start-date comparators break ties by
 * reversed campaign id, which gives a total order when ids are unique. getAllAvailableCriterias
 * builds the list of choices and DEFAULT is start date. Instances are value objects compared by
 * type and metric, and they are parcelled as enum names.
 */
package ru.yandex.direct.ui.fragment.campaign.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.MetricsInfo;
import ru.yandex.direct.newui.campaigns.CampaignItem;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.Utils;

public class CampaignsSortCriteria
        implements Parcelable {

    @NonNull
    private final SortCriteriaType mSortCriteriaType;
    /**
     * Set only for the PARTICULAR_METRIC entries built by getAllAvailableCriterias and null
     * otherwise; a parcel restores whatever was written.
     */
    @Nullable
    private final Metrics mParticularMetric;

    @NonNull
    public static final CampaignsSortCriteria DEFAULT =
            new CampaignsSortCriteria(SortCriteriaType.START_DATE, null);

    @NonNull
    public static List<CampaignsSortCriteria> getAllAvailableCriterias(
            boolean disableRemainingFundsCriteria) {
        ArrayList<CampaignsSortCriteria> result = new ArrayList<>();
        // The list order is the menu order: optional remaining funds, then start date, then first
        // selected metric, then one entry per metric in MetricsInfo.getAllMetrics order. With the
        // flag true and N metrics, the list has N + 2 entries.
        if (!disableRemainingFundsCriteria) {
            result.add(
                    new CampaignsSortCriteria(SortCriteriaType.REMAINING_FUNDS, null));
        }
        result.add(new CampaignsSortCriteria(SortCriteriaType.START_DATE, null));
        result.add(
                new CampaignsSortCriteria(SortCriteriaType.FIRST_SELECTED_METRIC, null));
        for (MetricsInfo metric : MetricsInfo.getAllMetrics()) {
            result.add(new CampaignsSortCriteria(SortCriteriaType.PARTICULAR_METRIC,
                    metric.getMetric()));
        }
        return result;
    }

    private CampaignsSortCriteria(@NonNull SortCriteriaType sortCriteriaType,
            @Nullable Metrics particularMetric) {
        mSortCriteriaType = sortCriteriaType;
        mParticularMetric = particularMetric;
    }

    public int compare(@NonNull CampaignItem item1, @NonNull CampaignItem item2) {
        // FIRST_SELECTED_METRIC and PARTICULAR_METRIC share one comparator. The null metric field
        // is what makes the first of them use the first report metric.
        switch (mSortCriteriaType) {
            case REMAINING_FUNDS:
                return compareByRemainingFundsDescending(item1, item2);
            case FIRST_SELECTED_METRIC:
            case PARTICULAR_METRIC:
                return compareByMetricDescending(item1, item2);
            case START_DATE:
                return compareByStartDateDescending(item1, item2);
        }
        // Java requires a result after a switch over enum values; this line is reached only if a
        // SortCriteriaType constant has no case.
        throw new IllegalStateException("Invalid mSortCriteriaType.");
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CampaignsSortCriteria criteria = (CampaignsSortCriteria) o;
        // Enums compare by identity, so == is exact. This lets a criteria restored from a Parcel
        // equal the matching entry of getAllAvailableCriterias.
        return mSortCriteriaType == criteria.mSortCriteriaType
                && mParticularMetric == criteria.mParticularMetric;
    }

    @Override
    public int hashCode() {
        return Utils.hash(mSortCriteriaType, mParticularMetric);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Constants travel by name, so renaming a SortCriteriaType or Metrics constant makes
        // valueOf throw IllegalArgumentException when reading a parcel written under the old name.
        dest.writeString(this.mSortCriteriaType.name());
        dest.writeString(mParticularMetric == null ? null : mParticularMetric.name());
    }

    public static final Creator<CampaignsSortCriteria> CREATOR =
            new Creator<CampaignsSortCriteria>() {
                @Override
                public CampaignsSortCriteria createFromParcel(Parcel source) {
                    return new CampaignsSortCriteria(source);
                }

                @Override
                public CampaignsSortCriteria[] newArray(int size) {
                    return new CampaignsSortCriteria[size];
                }
            };

    private CampaignsSortCriteria(@NonNull Parcel in) {
        this.mSortCriteriaType = SortCriteriaType.valueOf(in.readString());
        // A null string stands for no metric, matching the null written for non-particular
        // criteria.
        String particularMetric = in.readString();
        mParticularMetric = particularMetric == null ? null : Metrics.valueOf(particularMetric);
    }

    private int compareByIdDescending(@NonNull CampaignItem campaign1,
            @NonNull CampaignItem campaign2) {
        // Long.compare returns only -1, 0 or 1, so negating it cannot overflow. For example, ids 7
        // and 3 give -(1) = -1, which puts 7 first.
        return -Long.compare(campaign1.getCampaign().getId(), campaign2.getCampaign().getId());
    }

    private int compareByRemainingFundsDescending(@NonNull CampaignItem campaign1,
            @NonNull CampaignItem campaign2) {
        // Campaigns with equal rest fall through to the id comparison, so their order is still
        // deterministic.
        int compare = -Safe
                .compare(campaign1.getCampaign().rest, campaign2.getCampaign().rest);
        if (compare != 0) {
            return compare;
        }
        return compareByIdDescending(campaign1, campaign2);
    }

    private int compareByMetricDescending(@NonNull CampaignItem campaign1,
            @NonNull CampaignItem campaign2) {
        // Only campaign1's metric list is checked. When it is empty, the pair is ordered by start
        // date instead.
        if (campaign1.getMetricsInReport().isEmpty()) {
            return compareByStartDateDescending(campaign1, campaign2);
        }
        // With no fixed metric, the first metric in campaign1's report decides. Values come from
        // each item's report row at that metric's column, and negation reverses Safe.compare;
        // equal values are not broken by id.
        Metrics metric = mParticularMetric == null ? campaign1.getMetricsInReport().get(0)
                : mParticularMetric;
        return -Safe
                .compare(campaign1.getReportRow().get(metric.getColumn()),
                        campaign2.getReportRow().get(metric.getColumn()));
    }

    private int compareByStartDateDescending(@NonNull CampaignItem campaign1,
            @NonNull CampaignItem campaign2) {
        int compare = -Safe
                .compare(campaign1.getCampaign().startDate, campaign2.getCampaign().startDate);
        if (compare != 0) {
            return compare;
        }
        return compareByIdDescending(campaign1, campaign2);
    }

    @NonNull
    public SortCriteriaType getSortCriteriaType() {
        return mSortCriteriaType;
    }

    @NonNull
    public Metrics getParticularMetric() {
        // Throws NullPointerException for every type other than PARTICULAR_METRIC, so callers
        // check getSortCriteriaType first.
        return Objects.requireNonNull(mParticularMetric);
    }

    @Override
    public String toString() {
        return "CampaignsSortCriteria {"
                + "mSortCriteriaType=" + mSortCriteriaType
                + ", mParticularMetric=" + mParticularMetric
                + '}';
    }

    public enum SortCriteriaType {
        REMAINING_FUNDS,
        START_DATE,
        FIRST_SELECTED_METRIC,
        PARTICULAR_METRIC
    }
}
