/*
 * Carries an account UID, a theme, an optional message and login parameters across a Parcel, with
 * equality based on values. writeToParcel writes the four fields in a fixed order: UID, theme
 * name, message, then login properties. CREATOR.createFromParcel reads them back in that same
 * order, so the two methods must always change together. equals, hashCode and toString all cover
 * the same four fields.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable

import com.yandex.passport.internal.entities.Uid

import unnamed.ThemeMode

/**
 * Параметры активити для авторизации аккаунта.
 * @param [uid] - UID аккаунта
 * @param [theme] - тема для активити.
 * @param [message] - текст сообщения.
 * @param [loginProperties] - параметры входа.
 */
class AccountNotAuthorizedProperties @JvmOverloads internal constructor(
    val uid: Uid,
    val theme: ThemeMode,
    val message: String?,
    val loginProperties: LoginProperties
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This field order is the parcel format. Any reordering or new field must be mirrored in
     * createFromParcel, or every later read picks up the wrong value.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        uid.writeToParcel(out, i)
        // The theme travels as its enum name. It is restored with ThemeMode.valueOf, which throws
        // if the string matches no constant.
        out.writeString(theme.name)
        out.writeString(message)
        loginProperties.writeToParcel(out, i)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountNotAuthorizedProperties) return false
        if (uid != other.uid) return false
        if (theme != other.theme) return false
        if (message != other.message) return false
        if (loginProperties != other.loginProperties) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + theme.hashCode()
        // A null message adds 0, which keeps hashCode consistent with equals, where two null
        // messages are equal.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + loginProperties.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountNotAuthorizedProperties(uid=$uid, theme=$theme, message=$message, loginProperties=$loginProperties)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountNotAuthorizedProperties> =
            object : Parcelable.Creator<AccountNotAuthorizedProperties> {
                // The theme string is forced non-null with !!, so a parcel holding a null theme
                // name fails with a NullPointerException while being read.
                override fun createFromParcel(`in`: Parcel): AccountNotAuthorizedProperties =
                    AccountNotAuthorizedProperties(
                        Uid.CREATOR.createFromParcel(`in`),
                        ThemeMode.valueOf(`in`.readString()!!),
                        `in`.readString(),
                        LoginProperties.CREATOR.createFromParcel(`in`)
                    )

                override fun newArray(size: Int): Array<AccountNotAuthorizedProperties?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
