/*
 * Holds the settings for QR-code authorization (theme, environment, three UI flags and an optional
 * origin) and moves them across a Parcel. writeToParcel and CREATOR.createFromParcel share one
 * field order, and each Boolean is encoded as an int. equals and hashCode compare all six fields.
 * The nested builder keeps a theme that starts as FOLLOW_SYSTEM and an isEnabled flag that its
 * init block sets.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable

import com.yandex.passport.internal.Environment

import unnamed.DefaultFlags
import unnamed.ThemeMode

/**
 * Параметры авторизации по qr.
 * @param [theme] - тема для активити авторизации.
 * @param [environment] - окружение.
 * @param [isShowSkipButton] - нужно ли показывать пользователю кнопку пропуска.
 * @param [isShowSettingsButton] - нужно ли показывать пользователю кнопку настроек.
 * @param [isFinishWithoutDialogOnError] - нужно ли завершаться без диалога при ошибке.
 * @param [origin] - источник использования авторизации по QR.
 */
class AuthByQrProperties internal constructor(
    val theme: ThemeMode,
    val environment: Environment,
    val isShowSkipButton: Boolean,
    val isShowSettingsButton: Boolean,
    val isFinishWithoutDialogOnError: Boolean,
    val origin: String?
) : Parcelable {

    /**
     * Mutable builder state: theme can be reassigned, while isEnabled is fixed once the builder is
     * constructed.
     */
    class AuthByQrPropertiesBuilder {
        var theme: ThemeMode = ThemeMode.FOLLOW_SYSTEM
        val isEnabled: Boolean

        /**
         * isEnabled is a val, so this block is its only assignment, and it always ends up true.
         */
        init {
            // the companion is loaded before the flag is set
            DefaultFlags
            isEnabled = true
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The fields are written in constructor order, and createFromParcel reads them in exactly this
     * sequence.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(theme.name)
        // writeParcelable records the object's class along with its data. The reader therefore
        // needs a class loader that can find Environment, and createFromParcel supplies
        // AuthByQrProperties' loader.
        out.writeParcelable(environment, i)
        // Each Boolean is written as 1 or 0. The reader treats any non-zero int as true.
        out.writeInt(if (isShowSkipButton) 1 else 0)
        out.writeInt(if (isShowSettingsButton) 1 else 0)
        out.writeInt(if (isFinishWithoutDialogOnError) 1 else 0)
        out.writeString(origin)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthByQrProperties) return false

        if (theme != other.theme) return false
        if (environment != other.environment) return false
        if (isShowSkipButton != other.isShowSkipButton) return false
        if (isShowSettingsButton != other.isShowSettingsButton) return false
        if (isFinishWithoutDialogOnError != other.isFinishWithoutDialogOnError) return false
        if (origin != other.origin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + environment.hashCode()
        // Each flag adds 1 or 0. For example, with theme hash h, environment hash e, flags
        // true/false/true and a null origin, the result is ((((31h+e)·31+1)·31+0)·31+1)·31+0,
        // using Int arithmetic that wraps on overflow.
        result = 31 * result + (if (isShowSkipButton) 1 else 0)
        result = 31 * result + (if (isShowSettingsButton) 1 else 0)
        result = 31 * result + (if (isFinishWithoutDialogOnError) 1 else 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AuthByQrProperties(theme=$theme, environment=$environment, isShowSkipButton=$isShowSkipButton, isShowSettingsButton=$isShowSettingsButton, isFinishWithoutDialogOnError=$isFinishWithoutDialogOnError, origin=$origin)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthByQrProperties> =
            object : Parcelable.Creator<AuthByQrProperties> {
                // The environment read is forced non-null with !!, so a parcel written with a null
                // environment throws here instead of producing an instance.
                override fun createFromParcel(`in`: Parcel): AuthByQrProperties =
                    AuthByQrProperties(
                        ThemeMode.valueOf(`in`.readString()!!),
                        `in`.readParcelable<Environment>(AuthByQrProperties::class.java.classLoader)!!,
                        `in`.readInt() != 0,
                        `in`.readInt() != 0,
                        `in`.readInt() != 0,
                        `in`.readString()
                    )

                override fun newArray(size: Int): Array<AuthByQrProperties?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
