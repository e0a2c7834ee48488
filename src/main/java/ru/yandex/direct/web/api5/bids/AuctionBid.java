/*
 * Holds one auction bid entry (traffic volume, bid and price), which Gson parses from JSON and
 * Android components pass to each other as a Parcelable. Amounts are stored as raw long values and
 * wrapped in FundsAmount only in the getters, via FundsAmount.fromLong; the public constructor
 * unwraps them with longValue. The parcel constructor and writeToParcel must keep the same field
 * order: the int traffic volume first, then bid, then price.
 */
package ru.yandex.direct.web.api5.bids;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ru.yandex.direct.domain.FundsAmount;

import com.google.gson.annotations.SerializedName;

public class AuctionBid implements Parcelable {

    @SerializedName("Bid")
    private final long bid;
    @SerializedName("Price")
    private final long price;
    @SerializedName("TrafficVolume")
    private final int trafficVolume;

    @NonNull
    public static final Parcelable.Creator<AuctionBid> CREATOR = new Creator<AuctionBid>() {
        @Override
        @NonNull
        public AuctionBid createFromParcel(@NonNull Parcel source) {
            return new AuctionBid(source);
        }

        @Override
        @NonNull
        public AuctionBid[] newArray(int size) {
            return new AuctionBid[size];
        }
    };

    public AuctionBid(int trafficVolume, @NonNull FundsAmount bid, @NonNull FundsAmount price) {
        this.trafficVolume = trafficVolume;
        this.bid = bid.longValue();
        this.price = price.longValue();
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping the two long reads would silently
     * exchange bid and price, since both are longs.
     */
    private AuctionBid(@NonNull Parcel in) {
        trafficVolume = in.readInt();
        bid = in.readLong();
        price = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public FundsAmount getBid() {
        return FundsAmount.fromLong(bid);
    }

    @NonNull
    public FundsAmount getPrice() {
        return FundsAmount.fromLong(price);
    }

    public int getTrafficVolume() {
        return trafficVolume;
    }

    @Override
    @NonNull
    public String toString() {
        return "AuctionBid{" +
                "mTrafficVolume=" + trafficVolume +
                ", mBid=" + bid +
                ", mPrice=" + price +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(trafficVolume);
        dest.writeLong(bid);
        dest.writeLong(price);
    }
}
