/*
 * Holds one row of the campaigns list. Each row carries the campaign summary, its statistics
 * report row with the metrics to show from it, the campaign state used for grouping, and whether
 * the funds left should be shown. Instances can travel in a Parcel, so writeToParcel and the
 * private Parcel constructor must keep the same field order. The static helpers give the default
 * state and campaign-type filters as new sets.
 */
package ru.yandex.direct.newui.campaigns;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.web.api5.campaign.CampaignType;

/**
 * Модель для отображения компании в списке.
 */
public class CampaignItem implements Parcelable {
    /**
     * States shown when no other filter is chosen.
     */
    private static final DirectEntityState[] DEFAULT_GROUPS = new DirectEntityState[]{
            DirectEntityState.ACTIVE, DirectEntityState.STOPPED, DirectEntityState.DRAFT,
            DirectEntityState.DECLINED, DirectEntityState.MODERATION
    };

    private final boolean mAreCampaignFundsVisible;

    @NonNull private final ShortCampaignInfo mData;

    @NonNull private final ReportRow mReportRow;

    /**
     * The list passed to the public constructor is kept as given, not copied, so later changes the
     * caller makes to that list show here too.
     */
    @NonNull private final List<Metrics> mMetricsInReport;

    @NonNull private final DirectEntityState mState;

    public CampaignItem(@NonNull DirectEntityState state, @NonNull ShortCampaignInfo data,
                        @NonNull ReportRow reportRow, @NonNull List<Metrics> metricsInReport,
                        boolean areCampaignFundsVisible) {
        mState = state;
        mData = data;
        mReportRow = reportRow;
        mMetricsInReport = metricsInReport;
        mAreCampaignFundsVisible = areCampaignFundsVisible;
    }

    /**
     * Reads in exactly the order writeToParcel writes: state name, campaign, funds flag byte,
     * report row, metrics list. Changing one side without the other misreads every later field.
     * The state is rebuilt by name with valueOf, which throws IllegalArgumentException if the name
     * matches no constant.
     */
    private CampaignItem(@NonNull Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        mState = DirectEntityState.valueOf(in.readString());
        mData = in.readParcelable(cl);
        mAreCampaignFundsVisible = in.readByte() != 0;
        mReportRow = in.readParcelable(cl);
        // readList appends into the list it is given, so an empty list is created first.
        mMetricsInReport = new ArrayList<>();
        in.readList(mMetricsInReport, cl);
    }

    /**
     * Each call builds a new HashSet from DEFAULT_GROUPS, so a caller may add or remove states
     * without touching the array or other callers' sets.
     */
    @NonNull
    public static Set<DirectEntityState> getDefaultStatesToShow() {
        return new HashSet<>(Arrays.asList(DEFAULT_GROUPS));
    }

    @NonNull
    public static Set<CampaignType> getDefaultTypesToShow() {
        return new HashSet<>(Arrays.<CampaignType>asList(
                CampaignType.DYNAMIC_TEXT_CAMPAIGN,
                CampaignType.MOBILE_APP_CAMPAIGN,
                CampaignType.TEXT_CAMPAIGN));
    }

    public boolean areCampaignFundsVisible() {
        return mAreCampaignFundsVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mState.name());
        dest.writeParcelable(mData, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (mAreCampaignFundsVisible ? 1 : 0));
        dest.writeParcelable(mReportRow, flags);
        dest.writeList(mMetricsInReport);
    }

    @NonNull
    public ShortCampaignInfo getCampaign() {
        return mData;
    }

    @NonNull
    public List<Metrics> getMetricsInReport() {
        return mMetricsInReport;
    }

    @NonNull
    public ReportRow getReportRow() {
        return mReportRow;
    }

    @NonNull
    public DirectEntityState getState() {
        return mState;
    }

    public static final Creator<CampaignItem> CREATOR = new Creator<CampaignItem>() {
        @Override
        public CampaignItem createFromParcel(Parcel in) {
            return new CampaignItem(in);
        }

        @Override
        public CampaignItem[] newArray(int size) {
            return new CampaignItem[size];
        }
    };
}
