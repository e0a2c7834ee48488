/*
 * Holds a parcelable map from config paths to description strings. In parcel form it is a count
 * followed by alternating JsonPath and string entries, written and read in that order.
 */
package ru.yandex.telepathy.model

import android.os.Parcel
import android.os.Parcelable

class ConfigKeysDescriptions() :
    HashMap<JsonPath, String>(),
    Parcelable {

    constructor(parcel: Parcel): this() {
        val size = parcel.readInt()
        repeat(size) {
            // A null key or value makes the constructor return early, leaving only the entries
            // read so far.
            val key = parcel.readParcelable<JsonPath>(ConfigKeysDescriptions::class.java.classLoader) ?: return
            val value = parcel.readString() ?: return
            put(key, value)
        }
    }

    constructor(map: Map<out JsonPath, String>) : this() {
        putAll(map)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(size)
        entries.forEach { (key, value) ->
            dest.writeParcelable(key, flags)
            dest.writeString(value)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConfigKeysDescriptions> {

        override fun createFromParcel(parcel: Parcel) = ConfigKeysDescriptions(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ConfigKeysDescriptions>(size)
    }
}
