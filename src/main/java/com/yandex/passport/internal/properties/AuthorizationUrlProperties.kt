/*
 * Describes a request for an authorization link: an account UID, a return URL, a domain and a
 * string map of analytics parameters. The builder gathers the UID, URL and domain and passes its
 * own analytics map to the constructor. writeToParcel encodes the map as a count followed by
 * key/value pairs. CREATOR rebuilds the map by reading that count and then that many pairs, so
 * both sides must follow the same layout.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable

import com.yandex.passport.internal.entities.Uid

import unnamed.PassportUid
import unnamed.lateinit

/**
 * Параметры получения ссылки для авторизации в аккаунте.
 * @param [uid] - UID аккаунта.
 * @param [returnUrl] - ссылка, на которую нужно вернуться после авторизации.
 * @param [tld] - домен аккаунта.
 * @param [analyticsParams] - аналитические параметры.
 */
class AuthorizationUrlProperties internal constructor(
    val uid: Uid,
    val returnUrl: String,
    val tld: String,
    val analyticsParams: Map<String, String>
) : Parcelable {

    /**
     * uid, returnUrl and tld have no defaults; build reads each one through lateinit(...).
     */
    class AuthorizationUrlPropertiesBuilder {
        private lateinit var uid: PassportUid
        lateinit var returnUrl: String
        lateinit var tld: String
        private val analyticsParams = mutableMapOf<String, String>()

        /**
         * Задать UID аккаунта
         */
        fun setUid(uid: PassportUid) {
            // The public PassportUid is converted with Uid.from before it is stored, and build
            // passes the stored value through Uid.from once more.
            this.uid = Uid.from(uid)
        }

        /**
         * The builder's own mutable map instance is handed to the constructor as it is; no new map
         * is created here.
         */
        fun build() = AuthorizationUrlProperties(Uid.from(lateinit(::uid)), lateinit(::returnUrl), lateinit(::tld), analyticsParams)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        uid.writeToParcel(out, i)
        out.writeString(returnUrl)
        out.writeString(tld)
        // The map is written as its size and then alternating key and value strings. For example,
        // {"a"="1"} becomes 1, "a", "1".
        out.writeInt(analyticsParams.size)
        for ((key, value) in analyticsParams) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthorizationUrlProperties) return false
        if (this.uid != other.uid) return false
        if (returnUrl != other.returnUrl) return false
        if (tld != other.tld) return false
        // Map equality compares entries regardless of insertion order.
        if (analyticsParams != other.analyticsParams) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + returnUrl.hashCode()
        result = 31 * result + tld.hashCode()
        result = 31 * result + analyticsParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthorizationUrlProperties(uid=$uid, returnUrl=$returnUrl, tld=$tld, analyticsParams=$analyticsParams)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizationUrlProperties> =
            object : Parcelable.Creator<AuthorizationUrlProperties> {
                override fun createFromParcel(`in`: Parcel): AuthorizationUrlProperties =
                    AuthorizationUrlProperties(
                        Uid.CREATOR.createFromParcel(`in`),
                        `in`.readString()!!,
                        `in`.readString()!!,
                        mutableMapOf<String, String>().apply {
                            // When the count is 0, IntRange(0, -1) is empty and no strings are
                            // read. Keys and values are forced non-null, and a repeated key keeps
                            // only the last value.
                            for (i in IntRange(0, `in`.readInt() - 1)) {
                                put(`in`.readString()!!, `in`.readString()!!)
                            }
                        }

                    )

                override fun newArray(size: Int): Array<AuthorizationUrlProperties?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
