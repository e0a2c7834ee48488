/*
 * Carries a bid to set for audience targets, scoped by an optional campaign id and an optional ad
 * group id, and can be passed through a Parcel.
 */
package ru.yandex.direct.domain.audiencetargets

import android.os.Parcel
import android.os.Parcelable
import ru.yandex.direct.domain.FundsAmount

class AudienceTargetsBidsSet(
        val campaignId: Long?,
        val adGroupId: Long?,
        val bid: FundsAmount
) : Parcelable {
    /**
     * writeValue and readValue store a type tag, so null ids survive the round trip; the as? cast
     * turns any non-Long value into null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readParcelable<FundsAmount>(FundsAmount::class.java.classLoader)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(campaignId)
        parcel.writeValue(adGroupId)
        parcel.writeParcelable(bid, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object itself serves as the Parcelable CREATOR, giving Android the static
     * field it needs.
     */
    companion object CREATOR : Parcelable.Creator<AudienceTargetsBidsSet> {
        override fun createFromParcel(parcel: Parcel): AudienceTargetsBidsSet {
            return AudienceTargetsBidsSet(parcel)
        }

        override fun newArray(size: Int): Array<AudienceTargetsBidsSet?> {
            return arrayOfNulls(size)
        }
    }
}
