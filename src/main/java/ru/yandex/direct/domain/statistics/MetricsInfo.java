/*
 * Pairs a metric with an enabled flag so the metric selection can be stored via Gson under the
 * Metric and IsEnabled keys and passed between Android components as a Parcelable. getAllMetrics
 * supplies the default list, and filterEnabled reduces a list to the chosen metrics in its
 * original order.
 */
package ru.yandex.direct.domain.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetricsInfo implements Parcelable {
    @NonNull
    public static final Creator<MetricsInfo> CREATOR = new Creator<MetricsInfo>() {
        @Override
        public MetricsInfo createFromParcel(final Parcel parcel) {
            return new MetricsInfo(parcel);
        }

        @Override
        public MetricsInfo[] newArray(final int size) {
            return new MetricsInfo[size];
        }
    };

    @NonNull
    @SerializedName("Metric")
    private final Metrics mMetric;

    @SerializedName("IsEnabled")
    private boolean mIsEnabled;

    public MetricsInfo(@NonNull final Metrics metric, final boolean isEnabled) {
        mMetric = metric;
        mIsEnabled = isEnabled;
    }

    private MetricsInfo(final Parcel parcel) {
        // Reads in the same order writeToParcel writes: the constant name, then one byte. valueOf
        // throws IllegalArgumentException if the name matches no constant.
        mMetric = Metrics.valueOf(parcel.readString());
        // Any byte other than 1 reads as disabled.
        mIsEnabled = parcel.readByte() == 1;
    }

    /**
     * Keeps list order and duplicates; an empty list gives an empty result.
     */
    public static List<Metrics> filterEnabled(@NonNull final List<MetricsInfo> metrics) {
        List<Metrics> result = new ArrayList<>();
        for (MetricsInfo metric : metrics) {
            if (metric.isEnabled()) {
                result.add(metric.getMetric());
            }
        }
        return result;
    }

    @NonNull
    public static List<MetricsInfo> getAllMetrics() {
        // A new list is built on each call, with the first seven metrics on and the last five off.
        // Arrays.asList gives a fixed-size list, so add and remove throw, while setEnabled on its
        // elements works.
        return Arrays.asList(
                new MetricsInfo(Metrics.IMPRESSIONS, true),
                new MetricsInfo(Metrics.CLICKS, true),
                new MetricsInfo(Metrics.CTR, true),
                new MetricsInfo(Metrics.COST, true),
                new MetricsInfo(Metrics.AVG_CPC, true),
                new MetricsInfo(Metrics.BOUNCE_RATE, true),
                new MetricsInfo(Metrics.CONVERSIONS, true),
                new MetricsInfo(Metrics.CONVERSION_RATE, false),
                new MetricsInfo(Metrics.AVG_PAGEVIEWS, false),
                new MetricsInfo(Metrics.COST_PER_CONVERSION, false),
                new MetricsInfo(Metrics.GOALS_ROI, false),
                new MetricsInfo(Metrics.REVENUE, false)
        );
    }

    @Override
    public String toString() {
        return String.format("{%s, isEnabled=%s}", mMetric, mIsEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writing the constant's name rather than its ordinal keeps the parcel independent of the
        // order of the constants.
        dest.writeString(mMetric.name());
        dest.writeByte((byte) (mIsEnabled ? 1 : 0));
    }

    @NonNull
    public Metrics getMetric() {
        return mMetric;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public void setEnabled(final boolean isEnabled) {
        mIsEnabled = isEnabled;
    }
}
