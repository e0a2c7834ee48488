package com.yandex.passport.internal.stash

import android.os.Parcel
import android.os.Parcelable
import unnamed.Clock
import unnamed.StashCell

/**
 * Immutable string key-value storage; every modification returns a new copy.
 */
data class Stash(
    val storage: Map<String, String>
) : Parcelable {

    /**
     * Each copy, including those made by withCell, gets its own Clock for timestamping.
     */
    private val clock = Clock()

    /**
     * Shortcut for the direct pin code value
     */
    val directPinCode: String?
        get() = StashCell.values().filter { !it.secret }.find { it.key == "direct_pin_code" }?.let { storage[it.key] }

    /**
     * Get the string stash entry by StashCell
     */
    fun getCell(cell: StashCell): String? {
        return storage[cell.key]
    }

    /**
     * Set the Stash entry and **_retrieve_** the copy of the storage Stash instance with this entry
     *
     * @param cell entry by StashCell
     * @param value string value to set, use null for remove
     * @param isTimed add a timestamp mark for such entry
     *                to check its relevance later
     */
    fun withCell(cell: StashCell, value: String?, isTimed: Boolean): Stash {
        var newStorage = when (value) {
            null -> storage - cell.key
            else -> storage + (cell.key to value)
        }
        if (isTimed) {
            // The timestamp key is built from the cell's string form, not cell.key. It is written
            // even when the value is being removed.
            newStorage += ("timestamp_$cell") to clock.currentTimeMillis().toString()
        }
        return Stash(newStorage)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(storage.size)
        storage.forEach { (key: String, value: String) ->
            out.writeString(key)
            out.writeString(value)
        }
    }

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Stash> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Stash {
                val size = parcel.readInt()
                val storage = LinkedHashMap<String?, String?>(size)
                // Key and value are read in the same order writeToParcel wrote them. LinkedHashMap
                // keeps that order.
                repeat(times = size) { storage[parcel.readString()] = parcel.readString() }
                return Stash(storage as Map<String, String>)
            }

            override fun newArray(size: Int) = arrayOfNulls<Stash?>(size = size)

        }
    }
}
