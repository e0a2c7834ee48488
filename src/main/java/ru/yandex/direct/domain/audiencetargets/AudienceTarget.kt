/*
 * Represents an audience target in an ad group, built from an API item and passed between Android
 * components as a Parcelable. fromApi5 merges the API item with an optional retargeting list or
 * interest to fill in the name and type. writeToParcel and the private Parcel constructor must use
 * the same field order, because a Parcel stores no field names.
 */
package ru.yandex.direct.domain.audiencetargets

import android.os.Parcel
import android.os.Parcelable
import ru.yandex.direct.domain.FundsAmount
import ru.yandex.direct.domain.HasId
import ru.yandex.direct.domain.Interest
import ru.yandex.direct.domain.retargetingList.RetargetingItem
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetGetItem
import ru.yandex.direct.web.api5.audiencetargets.AudienceTargetState
import java.io.Serializable

data class AudienceTarget (
        override val id: Long,
        val adGroupId: Long,
        val campaignId: Long,
        val name: String,
        val state: AudienceTargetState,
        val type: AudienceTargetType,
        val contextBid: FundsAmount) : Parcelable, Serializable, HasId<Long> {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; name and contextBid are
     * asserted non-null, so a parcel without them throws.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readSerializable() as AudienceTargetState,
            parcel.readSerializable() as AudienceTargetType,
            parcel.readParcelable<FundsAmount>(FundsAmount::class.java.classLoader)!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(adGroupId)
        dest.writeLong(campaignId)
        dest.writeString(name)
        dest.writeSerializable(state)
        dest.writeSerializable(type)
        dest.writeParcelable(contextBid, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AudienceTarget> {
            override fun createFromParcel(parcel: Parcel): AudienceTarget {
                return AudienceTarget(parcel)
            }

            override fun newArray(size: Int): Array<AudienceTarget?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The name comes from the retargeting list if one is given, otherwise from the interest,
         * otherwise it is an empty string; for example, with both null the name is "" and the type
         * is INTEREST.
         */
        fun fromApi5(audienceTarget: AudienceTargetGetItem,
                     retargetingItem: RetargetingItem?,
                     interest: Interest?
        ) = with(audienceTarget) {
            AudienceTarget(
                    id = id,
                    adGroupId = adGroupId,
                    campaignId = campaignId,
                    name = retargetingItem?.name ?: interest?.name ?: "",
                    state = state,
                    type = when  {
                        // The type depends only on whether a retargeting item was passed, so a
                        // call with neither a list nor an interest still yields INTEREST.
                        retargetingItem == null -> AudienceTargetType.INTEREST
                        else -> AudienceTargetType.RETARGETING
                    },
                    contextBid = FundsAmount.fromLong(contextBid))
        }

    }
}
