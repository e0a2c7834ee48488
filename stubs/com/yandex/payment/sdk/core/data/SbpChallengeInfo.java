// Stand-in for the payment SDK's SbpChallengeInfo (the SDK is not served): the bank's check of a bank (SBP) token
// payment: how the payer confirms it, the value to confirm and a hint for the input.
package com.yandex.payment.sdk.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class SbpChallengeInfo implements Parcelable {
    /** How the payer confirms: by a code that the bank sends by SMS, or by entering the amount. */
    public enum SbpChallengeMethod { AMOUNT, SMS_OTP }

    public final String verificationId;
    public final SbpChallengeMethod method;
    public final String challengeValue;
    public final String hint;

    public SbpChallengeInfo(String verificationId, SbpChallengeMethod method, String challengeValue, String hint) {
        this.verificationId = verificationId;
        this.method = method;
        this.challengeValue = challengeValue;
        this.hint = hint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(verificationId);
        dest.writeString(method.name());
        dest.writeString(challengeValue);
        dest.writeString(hint);
    }

    public static final Creator<SbpChallengeInfo> CREATOR = new Creator<SbpChallengeInfo>() {
        @Override
        public SbpChallengeInfo createFromParcel(Parcel source) {
            return new SbpChallengeInfo(source.readString(), SbpChallengeMethod.valueOf(source.readString()),
                    source.readString(), source.readString());
        }

        @Override
        public SbpChallengeInfo[] newArray(int size) {
            return new SbpChallengeInfo[size];
        }
    };
}
