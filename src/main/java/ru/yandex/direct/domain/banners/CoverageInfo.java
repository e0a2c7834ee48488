/*
 * Pairs a probability with the bid that reaches it, can be parceled, and orders instances by
 * probability alone. The bid is stored as a raw long: it is converted from a FundsAmount when the
 * object is built and back again on getBid.
 */
package ru.yandex.direct.domain.banners;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.FundsAmount;

import com.google.gson.annotations.SerializedName;

public class CoverageInfo implements Parcelable, Comparable<CoverageInfo> {

    @SerializedName("Probability")
    private double mProbability;

    /**
     * Raw long form of the bid, produced by FundsAmount.longValue and turned back through
     * FundsAmount.fromLong.
     */
    @SerializedName("Bid")
    private long mBid;

    public CoverageInfo(double probability, @NonNull FundsAmount bid) {
        mProbability = probability;
        mBid = bid.longValue();
    }

    /**
     * Reads probability, then bid, which is the order writeToParcel writes them.
     */
    private CoverageInfo(@NonNull Parcel in) {
        mProbability = in.readDouble();
        mBid = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mProbability);
        dest.writeLong(mBid);
    }

    @NonNull
    public FundsAmount getBid() {
        return FundsAmount.fromLong(mBid);
    }

    public double getProbability() {
        return mProbability;
    }

    @Override
    public int compareTo(@NonNull CoverageInfo that) {
        return Double.compare(mProbability, that.mProbability);
    }

    public static final Creator<CoverageInfo> CREATOR = new Creator<CoverageInfo>() {
        @Override
        public CoverageInfo createFromParcel(Parcel in) {
            return new CoverageInfo(in);
        }

        @Override
        public CoverageInfo[] newArray(int size) {
            return new CoverageInfo[size];
        }
    };

    @Override
    public String toString() {
        return "CoverageInfo{" +
                "mProbability=" + mProbability +
                ", mBid=" + mBid +
                '}';
    }
}
