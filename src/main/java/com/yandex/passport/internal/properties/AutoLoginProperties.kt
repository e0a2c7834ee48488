/*
 * Bundles the settings for automatic login: an account filter, a theme, an integer mode and an
 * optional message, and sends them through a Parcel. The mode is stored as an Int but is written
 * as a name string from AutoLoginModes. createFromParcel converts that name back to an Int with
 * AutoLoginModes.valueOf, so those two helpers must stay inverses. equals and hashCode cover all
 * four fields.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable

import com.yandex.passport.internal.entities.Filter

import unnamed.AutoLoginModes
import unnamed.ThemeMode

/**
 * Параметры авто логина
 *
 * @param [filter] - фильтр аккаунтов, которые будут рассматриваться для авто логина
 * @param [theme] - тема для активити
 * @param [mode] - режим работы авто логина
 * @param [message] - текст сообщения.
 */
class AutoLoginProperties @JvmOverloads constructor(
    val filter: Filter,
    val theme: ThemeMode,
    val mode: Int,
    val message: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order (filter, theme, mode, message) must match the argument order that
     * createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        filter.writeToParcel(dest, flags)
        dest.writeString(theme.name)
        dest.writeString(AutoLoginModes.name(mode))
        dest.writeString(message)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoLoginProperties) return false

        if (filter != other.filter) return false
        if (theme != other.theme) return false
        if (mode != other.mode) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filter.hashCode()
        result = 31 * result + theme.hashCode()
        // For an Int, hashCode is the value itself. A mode of 3 therefore adds exactly 3 after the
        // multiplication by 31.
        result = 31 * result + mode.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The mode is rendered through AutoLoginModes.toString rather than as a raw number.
        return "AutoLoginProperties(filter=$filter, theme=$theme, mode=${AutoLoginModes.toString(mode)}, message=$message)"
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoLoginProperties> {
            override fun createFromParcel(parcel: Parcel): AutoLoginProperties {
                return AutoLoginProperties(
                    Filter.CREATOR.createFromParcel(parcel),
                    ThemeMode.valueOf(parcel.readString()!!),
                    AutoLoginModes.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AutoLoginProperties?> {
                return arrayOfNulls(size)
            }
        }
    }
}
