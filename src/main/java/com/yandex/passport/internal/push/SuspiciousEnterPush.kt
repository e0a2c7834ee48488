/*
 * Carries the fields of a suspicious sign-in push as a PushMessage and lets it cross Android
 * process or component boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same twelve values in the same order, because a Parcel stores values by position, not
 * by name.
 */
package com.yandex.passport.internal.push

import android.os.Parcel
import android.os.Parcelable
import unnamed.PushMessage

/**
 * Suspicious enter push.
 */
internal data class SuspiciousEnterPush(
    val event: String,
    val service: String?,
    val browserName: String?,
    val ip: String?,
    val location: String?,
    val mapUrl: String?,
    override val timestamp: Long,
    override val uid: Long,
    val pushId: String?,
    val title: String?,
    val body: String?,
    val subtitle: String?
) : PushMessage(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in createFromParcel; moving or adding one line
     * without the matching change there shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(event)
            writeString(service)
            writeString(browserName)
            writeString(ip)
            writeString(location)
            writeString(mapUrl)
            // The two longs sit between strings, so the reader must call readLong at exactly these
            // positions.
            writeLong(timestamp)
            writeLong(uid)
            writeString(pushId)
            writeString(title)
            writeString(body)
            writeString(subtitle)
        }
    }

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuspiciousEnterPush> =
            object : Parcelable.Creator<SuspiciousEnterPush>{
                override fun newArray(size: Int): Array<SuspiciousEnterPush?> = arrayOfNulls(size)

                // Only event is read with !!, so a null in the first position throws
                // NullPointerException; the other strings stay nullable.
                override fun createFromParcel(parcel: Parcel): SuspiciousEnterPush =
                    SuspiciousEnterPush(
                    event = parcel.readString()!!,
                    service = parcel.readString(),
                    browserName = parcel.readString(),
                    ip = parcel.readString(),
                    location = parcel.readString(),
                    mapUrl = parcel.readString(),
                    timestamp = parcel.readLong(),
                    uid = parcel.readLong(),
                    pushId = parcel.readString(),
                    title = parcel.readString(),
                    body = parcel.readString(),
                    subtitle = parcel.readString()
                )
            }
    }
}
