/*
 * Holds the parameters for binding a phone number to an account and implements BindPhoneParams.
 * Its builder, which also implements BindPhoneParams, supplies defaults: no phone, FOLLOW_SYSTEM
 * theme, an editable phone and a null webAmProperties. The parcel format writes theme, UID, phone
 * and the editable flag, then a presence marker for the optional webAmProperties, followed by its
 * fields when present. createFromParcel reads the same sequence.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable

import com.yandex.passport.internal.entities.Uid

import unnamed.BindPhoneParams
import unnamed.PassportUid
import unnamed.PaymentFlags
import unnamed.ThemeMode

class BindPhoneProperties @JvmOverloads internal constructor(
    override val theme: ThemeMode,
    override val uid: Uid,
    override val phoneNumber: String?,
    override val isPhoneEditable: Boolean,
    override val webAmProperties: WebAmProperties?,
) : BindPhoneParams, Parcelable {

    /**
     * uid has no default. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    class BindPhonePropertiesBuilder : BindPhoneParams {
        override lateinit var uid: PassportUid
        override var phoneNumber: String? = null
        override var theme = ThemeMode.FOLLOW_SYSTEM
        override var isPhoneEditable = true
        /**
         * This value is fixed at null in the builder and cannot be reassigned.
         */
        override val webAmProperties: PaymentFlags? = null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(theme.name)
        uid.writeToParcel(out, i)
        out.writeString(phoneNumber)
        out.writeInt(if (isPhoneEditable) 1 else 0)
        // Copying the property into a local val lets the null check smart-cast it. Null is written
        // as marker 0; otherwise marker 1 is written, followed by the object's own fields.
        val flags = webAmProperties
        if (flags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            flags.writeToParcel(out, i)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindPhoneProperties) return false

        if (theme != other.theme) return false
        if (uid != other.uid) return false
        if (phoneNumber != other.phoneNumber) return false
        if (isPhoneEditable != other.isPhoneEditable) return false
        if (webAmProperties != other.webAmProperties) return false

        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        // The Boolean adds 1 or 0, matching how it is encoded in the parcel.
        result = 31 * result + (if (isPhoneEditable) 1 else 0)
        result = 31 * result + (webAmProperties?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BindPhoneProperties(theme=$theme, uid=$uid, " +
                "phoneNumber=$phoneNumber, isPhoneEditable=$isPhoneEditable, " +
                "webAmProperties=$webAmProperties)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BindPhoneProperties> {
            // The presence marker is read before anything else of webAmProperties.
            // WebAmProperties.CREATOR is called only when the marker is non-zero, which keeps the
            // reads aligned with what writeToParcel produced.
            override fun createFromParcel(`in`: Parcel): BindPhoneProperties {
                return BindPhoneProperties(
                    ThemeMode.valueOf(`in`.readString()!!),
                    Uid.CREATOR.createFromParcel(`in`),
                    `in`.readString(),
                    `in`.readInt() != 0,
                    if (`in`.readInt() == 0) null else WebAmProperties.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<BindPhoneProperties?> {
                return arrayOfNulls(size)
            }
        }
    }
}
