/*
 * Holds the data collected along a track: the login properties, the entered email, login and
 * names, password and phone number, and analytics, mailing, flag, uid and track id values. Because
 * it is an immutable data class, withUnsubscribeMailing returns a changed copy. toAuthTrack turns
 * it into an AuthTrack but carries over only some of the fields. writeToParcel writes the fields
 * in a fixed order, and LiteTrackCreator reads them back in that same order, with marker ints in
 * front of the optional values.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.network.response.LiteDataNecessity
import com.yandex.passport.internal.properties.LoginProperties
import unnamed.AnalyticsFromMapping
import unnamed.UnsubscribeMailingStatus

data class LiteTrack(
    override val properties: LoginProperties,
    override val email: String?,
    override val login: String?,
    override val firstName: String?,
    override val lastName: String?,
    val password: String?,
    val phoneNumber: String?,

    val analyticsFrom: Int,

    val liteDataNecessity: LiteDataNecessity?,
    val mailingEnabled: Boolean,
    val flags: Int,
    val uid: Int,

    val trackId: String?,

    val unsubscribeMailing: Int
) : BaseTrack(properties, email, login, firstName, lastName), Parcelable {

    /**
     * Read from the filter inside properties on each access rather than stored, so it always
     * agrees with properties.
     */
    override val environment: Environment
        get() = properties.filter.environment

    /**
     * Builds the AuthTrack with positional arguments, so their order must match the AuthTrack
     * constructor. password, phoneNumber, liteDataNecessity, mailingEnabled, flags and uid are not
     * passed on, and the origin is tagged AnalyticsFromValue.LITE_TRACK.
     */
    override fun toAuthTrack(): AuthTrack {
        return AuthTrack(
            properties,
            email,
            login,
            false,
            firstName,
            null,
            null,
            analyticsFrom,
            null,
            trackId,
            AnalyticsFromValue.LITE_TRACK,
            lastName,
            true,
            null,
            null,
            null,
            null,
            unsubscribeMailing,
            false
        )
    }

    /**
     * Returns a copy in which only unsubscribeMailing changes, taking whatever
     * UnsubscribeMailingStatus.selectOther picks from the current status and the given value; this
     * instance is left unchanged.
     */
    fun withUnsubscribeMailing(value: Int): LiteTrack {
        return copy(
            unsubscribeMailing = UnsubscribeMailingStatus.selectOther(
                unsubscribeMailing,
                value
            )
        )
    }

    class LiteTrackCreator : Parcelable.Creator<LiteTrack> {

        override fun createFromParcel(source: Parcel): LiteTrack {
            // Named arguments are evaluated in the order written, so these reads must follow the
            // write order in writeToParcel exactly; moving one field on either side misreads every
            // field after it.
            return LiteTrack(
                properties = LoginProperties.CREATOR.createFromParcel(source),
                email = source.readString(),
                login = source.readString(),
                firstName = source.readString(),
                lastName = source.readString(),
                password = source.readString(),
                phoneNumber = source.readString(),
                analyticsFrom = if (source.readInt() == 0) 0 else AnalyticsFromMapping.parse(source.readString()),
                liteDataNecessity = if (source.readInt() == 0) null else LiteDataNecessity.CREATOR.createFromParcel(
                    source
                ),
                mailingEnabled = source.readInt() != 0,
                flags = source.readInt(),
                uid = source.readInt(),
                trackId = source.readString(),
                unsubscribeMailing = UnsubscribeMailingStatus.parseStatusCode(source.readString()),
            )
        }

        override fun newArray(size: Int): Array<LiteTrack?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        properties.writeToParcel(out, flag)
        out.writeString(email)
        out.writeString(login)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(password)
        out.writeString(phoneNumber)
        // 0 marks an absent value
        if (analyticsFrom == 0) {
            // Only the marker is written here, with no string, and the reader then skips the
            // string. For example, analyticsFrom 0 takes one int, while any other value takes the
            // int 1 plus its serialized string.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(AnalyticsFromMapping.serialize(analyticsFrom))
        }
        // Uses the same marker scheme for the nullable liteDataNecessity: 0 alone for null, or 1
        // followed by the object's own parcel data.
        if (liteDataNecessity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            liteDataNecessity.writeToParcel(out, flag)
        }
        // The boolean goes into the parcel as an int, and the reader treats any non-zero value as
        // true.
        out.writeInt(if (mailingEnabled) 1 else 0)
        out.writeInt(flags)
        out.writeInt(uid)
        out.writeString(trackId)
        // Stored as the string from statusName and turned back into the int by parseStatusCode
        // when read.
        out.writeString(UnsubscribeMailingStatus.statusName(unsubscribeMailing))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiteTrack> = LiteTrackCreator()
    }
}
