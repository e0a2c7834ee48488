/*
 * Builds the sign-in setup for each SocialProvider. Factory.create picks a flow type, an optional
 * scope, a browser flag and extra query parameters for the provider. The configuration also
 * derives a numeric code and a short text code from the provider, and it can travel in a Parcel.
 * writeToParcel and SocialConfigurationCreator must keep one field order, so any new constructor
 * field has to be written and read at the same position in both.
 */
package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable
import unnamed.SocialProvider
import unnamed.filterNullValues

data class SocialConfiguration(
    val id: SocialProvider,
    val type: ConfigType,
    val scope: String? = null,
    val isBrowserRequired: Boolean = false,
    val extraQueryParams: Map<String, String> = mapOf()
) : Parcelable {

    enum class ConfigType {
        SOCIAL,
        MAIL_OAUTH,
        MAIL_PASSWORD
    }

    object Factory {
        /**
         * The when has no else branch, so every SocialProvider value needs a branch here.
         * loginHint is used only by the MAILISH_OUTLOOK, MAILISH_MAILRU and MAILISH_YAHOO branches
         * and is ignored for all others.
         */
        fun create(
            passportSocialConfiguration: SocialProvider,
            loginHint: String?
        ) : SocialConfiguration {
            return when (passportSocialConfiguration) {
                SocialProvider.SOCIAL_VKONTAKTE,
                SocialProvider.SOCIAL_FACEBOOK,
                SocialProvider.SOCIAL_TWITTER,
                SocialProvider.SOCIAL_GOOGLE,
                SocialProvider.SOCIAL_ODNOKLASSNIKI,
                SocialProvider.SOCIAL_MAILRU,
                SocialProvider.SOCIAL_ESIA -> SocialConfiguration(
                    passportSocialConfiguration,
                    ConfigType.SOCIAL,
                    isBrowserRequired = true
                )
                SocialProvider.MAILISH_GOOGLE -> SocialConfiguration(
                    passportSocialConfiguration,
                    ConfigType.MAIL_OAUTH,
                    scope = "https://mail.google.com/",
                    isBrowserRequired = true,
                    extraQueryParams = mapOf("force_prompt" to "1")
                )
                SocialProvider.MAILISH_OUTLOOK -> outlook(loginHint)
                SocialProvider.MAILISH_MAILRU -> mailRu(loginHint)
                SocialProvider.MAILISH_YAHOO -> yahoo(loginHint)
                // Password-based mail providers get only the provider and the type: scope stays
                // null, the browser flag false and the parameter map empty.
                SocialProvider.MAILISH_RAMBLER,
                SocialProvider.MAILISH_OTHER -> SocialConfiguration(passportSocialConfiguration, ConfigType.MAIL_PASSWORD)
            }
        }

        /**
         * Only the seven social codes are accepted. For example, shortName of MAILISH_GOOGLE is
         * "gg", which maps back to SOCIAL_GOOGLE, while "ms", "yh", "ra" and "other" return null,
         * so this function does not invert shortName for mail providers.
         */
        fun providerFromCode(code: String): SocialProvider? {
            return when (code) {
                "vk" -> SocialProvider.SOCIAL_VKONTAKTE
                "fb" -> SocialProvider.SOCIAL_FACEBOOK
                "tw" -> SocialProvider.SOCIAL_TWITTER
                "gg" -> SocialProvider.SOCIAL_GOOGLE
                "ok" -> SocialProvider.SOCIAL_ODNOKLASSNIKI
                "mr" -> SocialProvider.SOCIAL_MAILRU
                "esia" -> SocialProvider.SOCIAL_ESIA
                else -> null
            }
        }

        /**
         * loginHint goes under "login_hint" beside a fixed "application" entry, and
         * filterNullValues yields the Map<String, String> that extraQueryParams requires. mailRu
         * and yahoo repeat this shape and differ only in provider, scope and application value.
         */
        fun outlook(loginHint: String?): SocialConfiguration {
            return SocialConfiguration(
                SocialProvider.MAILISH_OUTLOOK,
                ConfigType.MAIL_OAUTH,
                scope = "wl.imap wl.offline_access",
                extraQueryParams = mapOf(
                    "application" to "microsoft",
                    "login_hint" to loginHint
                ).filterNullValues()
            )
        }

        fun mailRu(loginHint: String?): SocialConfiguration {
            return SocialConfiguration(
                SocialProvider.MAILISH_MAILRU,
                ConfigType.MAIL_OAUTH,
                scope = "userinfo mail.imap",
                extraQueryParams = mapOf(
                    "application" to "mailru-o2-mail",
                    "login_hint" to loginHint
                ).filterNullValues()
            )
        }

        fun yahoo(loginHint: String?): SocialConfiguration {
            return SocialConfiguration(
                SocialProvider.MAILISH_YAHOO,
                ConfigType.MAIL_OAUTH,
                scope = "",
                extraQueryParams = mapOf(
                    "application" to "yahoo-mail-ru",
                    "login_hint" to loginHint
                ).filterNullValues()
            )
        }
    }

    /**
     * Two provider pairs share a code: SOCIAL_MAILRU and MAILISH_MAILRU both give 4, and
     * SOCIAL_GOOGLE and MAILISH_GOOGLE both give 5. The code alone therefore cannot tell a social
     * sign-in from a mail one; type does.
     */
    val providerCode: Int
        get() =
            when (id) {
                SocialProvider.SOCIAL_VKONTAKTE -> 1
                SocialProvider.SOCIAL_FACEBOOK -> 2
                SocialProvider.SOCIAL_TWITTER -> 3
                SocialProvider.SOCIAL_ODNOKLASSNIKI -> 6
                SocialProvider.SOCIAL_MAILRU,
                SocialProvider.MAILISH_MAILRU -> 4
                SocialProvider.SOCIAL_GOOGLE,
                SocialProvider.MAILISH_GOOGLE -> 5
                SocialProvider.SOCIAL_ESIA -> 10
                SocialProvider.MAILISH_OUTLOOK -> 7
                SocialProvider.MAILISH_YAHOO -> 8
                SocialProvider.MAILISH_RAMBLER -> 9
                SocialProvider.MAILISH_OTHER -> 11
            }

    /**
     * As in providerCode, the Mail.ru and Google pairs share "mr" and "gg".
     */
    val shortName: String
        get() =
            when (id) {
                SocialProvider.SOCIAL_VKONTAKTE -> "vk"
                SocialProvider.SOCIAL_FACEBOOK -> "fb"
                SocialProvider.SOCIAL_TWITTER -> "tw"
                SocialProvider.SOCIAL_ODNOKLASSNIKI -> "ok"
                SocialProvider.SOCIAL_MAILRU,
                SocialProvider.MAILISH_MAILRU -> "mr"
                SocialProvider.SOCIAL_GOOGLE,
                SocialProvider.MAILISH_GOOGLE -> "gg"
                SocialProvider.SOCIAL_ESIA -> "esia"
                SocialProvider.MAILISH_OUTLOOK -> "ms"
                SocialProvider.MAILISH_YAHOO -> "yh"
                SocialProvider.MAILISH_RAMBLER -> "ra"
                SocialProvider.MAILISH_OTHER -> "other"
            }

    override fun describeContents() = 0

    /**
     * Writes the provider name, the type name, the nullable scope, the browser flag as 1 or 0 and
     * the entry count, then the key and value of each entry in the map's iteration order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id.name)
        out.writeString(type.name)
        out.writeString(scope)
        out.writeInt(if (isBrowserRequired) 1 else 0)
        out.writeInt(extraQueryParams.size)
        for ((key, value) in extraQueryParams.entries) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    class SocialConfigurationCreator : Parcelable.Creator<SocialConfiguration> {
        override fun createFromParcel(parcel: Parcel): SocialConfiguration {
            // Reads in the same order as writeToParcel. valueOf throws IllegalArgumentException if
            // a stored enum name no longer exists.
            return SocialConfiguration(
                SocialProvider.valueOf(parcel.readString()),
                ConfigType.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readInt() != 0,
                mutableMapOf<String, String>().apply {
                    // The range bound is read once before the loop, so the count is consumed
                    // before any pair. Kotlin evaluates arguments left to right, so each key is
                    // read before its value.
                    for (j in 0 until parcel.readInt()) {
                        put(parcel.readString(), parcel.readString())
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SocialConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialConfiguration> = SocialConfigurationCreator()
    }
}
