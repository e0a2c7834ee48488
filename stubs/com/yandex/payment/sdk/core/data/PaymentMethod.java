// Stand-in for the payment SDK's PaymentMethod (the SDK is not served): a way to pay that the SDK lists; a bound card is one.
package com.yandex.payment.sdk.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class PaymentMethod implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /** A bound card: its id and the masked number shown for it. */
    public static final class Card extends PaymentMethod {
        public final CardId a;
        public final String c;

        public Card(CardId id, String maskedNumber) {
            a = id;
            c = maskedNumber;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(a.a);
            dest.writeString(c);
        }

        public static final Creator<Card> CREATOR = new Creator<Card>() {
            @Override
            public Card createFromParcel(Parcel source) {
                return new Card(new CardId(source.readString()), source.readString());
            }

            @Override
            public Card[] newArray(int size) {
                return new Card[size];
            }
        };
    }

    /** The bank (SBP) payment. */
    public static final class Sbp extends PaymentMethod {
        public static final Sbp INSTANCE = new Sbp();

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /** The bank (SBP) payment that binds a new token. */
    public static final class NewSbpToken extends PaymentMethod {
        public static final NewSbpToken INSTANCE = new NewSbpToken();

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /** A bound bank (SBP) token: its id. */
    public static final class SbpToken extends PaymentMethod {
        public final String id;

        public SbpToken(String id) {
            this.id = id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
        }

        public static final Creator<SbpToken> CREATOR = new Creator<SbpToken>() {
            @Override
            public SbpToken createFromParcel(Parcel source) {
                return new SbpToken(source.readString());
            }

            @Override
            public SbpToken[] newArray(int size) {
                return new SbpToken[size];
            }
        };
    }
}
