/*
 * Carries an error code and its throwable as a Parcelable. The code is written as a string and the
 * throwable as a Serializable, and both are read back in that same order through the CREATOR field
 * that Android looks up by name.
 */
package com.yandex.passport.internal.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * An error event.
 *
 * @param exception a [Throwable] that wraps the error.
 */
data class EventError(
        val errorCode: String,
        val exception: Throwable
) : Parcelable {

    /**
     * When only a code is given, a Throwable whose message is that code is built to fill the
     * exception slot.
     */
    constructor(errorCode: String) : this(errorCode, Throwable(errorCode))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorCode)
        dest.writeSerializable(exception)
    }

    companion object {

        @JvmField
        val CREATOR = EventErrorCreator()

        class EventErrorCreator : Parcelable.Creator<EventError> {
            override fun createFromParcel(parcel: Parcel): EventError {
                return EventError(parcel.readString()!!, parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<EventError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
