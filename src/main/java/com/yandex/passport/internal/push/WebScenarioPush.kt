/*
 * Holds the fields of a push that carries a webview URL and moves them across Android Parcels.
 * writeToParcel writes the fields in a fixed order, and the nested ParcelCreator reads them back
 * in that same order, so adding or reordering a field means changing both methods together.
 * Nullable Booleans are written as a presence int, followed by a 0/1 value only when present.
 */
package com.yandex.passport.internal.push

import android.os.Parcel
import android.os.Parcelable
import unnamed.PushMessage

data class WebScenarioPush(val passpAmProto: Float,
                      val pushService: String?,
                      override val timestamp: Long,
                      override val uid: Long,
                      val pushId: String?,
                      val title: String?,
                      val body: String?,
                      val subtitle: String?,
                      val minAmVersion: String?,
                      val isSilent: Boolean?,
                      val webviewUrl: String,
                      val requireWebAuth: Boolean?) : PushMessage(), Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeFloat(passpAmProto)
            writeString(pushService)
            writeLong(timestamp)
            writeLong(uid)
            writeString(pushId)
            writeString(title)
            writeString(body)
            writeString(subtitle)
            writeString(minAmVersion)

            // Null is written as a single 0; otherwise 1 is followed by the value, so false
            // becomes 1, 0. The reader reads the second int only after a non-zero flag.
            if (isSilent == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isSilent) 1 else 0)
            }

            // webviewUrl is non-null, so it is written without a flag; createFromParcel applies !!
            // to it and throws if the string reads back as null.
            writeString(webviewUrl)

            if (requireWebAuth == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (requireWebAuth) 1 else 0)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebScenarioPush> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<WebScenarioPush> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them; any mismatch shifts
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel): WebScenarioPush {
            return parcel.run {
                WebScenarioPush(
                        passpAmProto = readFloat(),
                        pushService = readString(),
                        timestamp = readLong(),
                        uid = readLong(),
                        pushId = readString(),
                        title = readString(),
                        body = readString(),
                        subtitle = readString(),
                        minAmVersion = readString(),

                        isSilent = (if (readInt() == 0) null else readInt() != 0),

                        webviewUrl = readString()!!,

                        requireWebAuth = (if (readInt() == 0) null else readInt() != 0)
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<WebScenarioPush>(size)
    }
}
