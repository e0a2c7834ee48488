/*
 * Holds one phrase's pending bid edit: a search price, a network (context) price and, for each,
 * whether the entered value was accepted. It can be written to and read from a Parcel, so it
 * survives saved state. Prices and flags start unset and are filled by setPrice and
 * setContextPrice as edits arrive, and isCorrect then decides whether the item may be submitted.
 * The Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package ru.yandex.direct.ui.fragment.pricemaster.tab;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.FundsAmount;

public class PriceByPhrasesItem implements Parcelable {
    public static final Creator<PriceByPhrasesItem> CREATOR = new Creator<PriceByPhrasesItem>() {
        @Override
        public PriceByPhrasesItem createFromParcel(Parcel in) {
            return new PriceByPhrasesItem(in);
        }

        @Override
        public PriceByPhrasesItem[] newArray(int size) {
            return new PriceByPhrasesItem[size];
        }
    };
    /**
     * The only field that cannot change after construction; the list fragment matches on it to
     * find an existing item for a phrase.
     */
    private final Long phraseId;
    private Boolean contextPriceAvailable;
    private Boolean priceAvailable;
    @Nullable
    private FundsAmount price;
    @Nullable
    private FundsAmount contextPrice;

    public PriceByPhrasesItem(Long phraseId) {
        this.phraseId = phraseId;
    }

    /**
     * Leaves both availability flags null, which isCorrect treats as valid, so an item built this
     * way always counts as correct.
     */
    public PriceByPhrasesItem(long phraseId, @NonNull FundsAmount price, @NonNull FundsAmount contextPrice) {
        this.phraseId = phraseId;
        this.price = price;
        this.contextPrice = contextPrice;
    }

    public PriceByPhrasesItem(Parcel in) {
        // A leading byte marks whether an id follows: 0 means null, and then no long is read.
        phraseId = in.readByte() == 0 ? null : in.readLong();
        price = in.readParcelable(getClass().getClassLoader());
        byte tmpPriceAvailable = in.readByte();
        // Booleans are stored in three states: 2 for null, 1 for true, 0 for false. For example, a
        // written byte 1 reads back as true and a written 2 reads back as null.
        priceAvailable = tmpPriceAvailable == 2 ? null : tmpPriceAvailable != 0;
        contextPrice = in.readParcelable(getClass().getClassLoader());
        byte tmpContextPriceAvailable = in.readByte();
        contextPriceAvailable = tmpContextPriceAvailable == 2 ? null : tmpContextPriceAvailable != 0;
    }

    /**
     * The price and its flag are always set together, so a flag is never recorded without the
     * price it describes.
     */
    public void setContextPrice(@NonNull FundsAmount contextPrice, boolean isAvailable) {
        this.contextPrice = contextPrice;
        this.contextPriceAvailable = isAvailable;
    }

    public void setPrice(@NonNull FundsAmount price, boolean isAvailable) {
        this.price = price;
        this.priceAvailable = isAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (phraseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(phraseId);
        }
        dest.writeParcelable(price, flags);
        if (priceAvailable == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (priceAvailable ? 1 : 0));
        }
        dest.writeParcelable(contextPrice, flags);
        if (contextPriceAvailable == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (contextPriceAvailable ? 1 : 0));
        }
    }

    @Nullable
    public FundsAmount getContextPrice() {
        return contextPrice;
    }

    public Long getPhraseId() {
        return phraseId;
    }

    @Nullable
    public FundsAmount getPrice() {
        return price;
    }

    public boolean isCorrect() {
        final boolean result;
        // Unset flags count as valid, and only an explicit false fails. For example,
        // priceAvailable true with contextPriceAvailable false gives false, while both null gives
        // true.
        if ((priceAvailable == null || priceAvailable) && (contextPriceAvailable == null || contextPriceAvailable)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public String toString() {
        return "PriceByPhrasesItem{" +
                "phraseId=" + phraseId +
                ", price=" + price +
                ", priceAvailable=" + priceAvailable +
                ", contextPrice=" + contextPrice +
                ", contextPriceAvailable=" + contextPriceAvailable +
                '}';
    }
}
