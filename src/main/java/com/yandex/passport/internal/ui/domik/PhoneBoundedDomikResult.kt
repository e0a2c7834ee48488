/*
 * Wraps another DomikResult together with a phone number and forwards uid, master account, client
 * token, login and payment arguments to the wrapped result. The only behavior it changes is
 * getFlags, which always includes BIND_PHONE. writeToParcel nests the wrapped result with
 * writeParcelable and then appends the phone number, and the creator reads both back in that
 * order.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import unnamed.FinishRegistrationActivities
import java.util.EnumSet

class PhoneBoundedDomikResult(
    val domikResult: DomikResult,
    val phoneNumber: String
) : DomikResult, Parcelable {

    class PhoneBoundedDomikResultCreator : Parcelable.Creator<PhoneBoundedDomikResult> {

        /**
         * The non-null assertions make a parcel that lacks the inner result or the phone number
         * throw, instead of producing a partly built object.
         */
        override fun createFromParcel(source: Parcel): PhoneBoundedDomikResult {
            return PhoneBoundedDomikResult(
                source.readParcelable(PhoneBoundedDomikResult::class.java.classLoader)!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PhoneBoundedDomikResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun getUid() = domikResult.getUid()

    override fun getMasterAccount() = domikResult.getMasterAccount()

    override fun getClientToken() = domikResult.getClientToken()

    /**
     * Builds a new EnumSet from the wrapped flags plus BIND_PHONE, so the wrapped result's own set
     * is not modified. If BIND_PHONE is already among the wrapped flags, the set keeps a single
     * copy.
     */
    override fun getFlags(): EnumSet<FinishRegistrationActivities> {
        val newFlags = domikResult.getFlags().toList() + FinishRegistrationActivities.BIND_PHONE
        val flagSet =
            EnumSet.noneOf(FinishRegistrationActivities::class.java)
        flagSet.addAll(newFlags)
        return flagSet
    }

    override fun getLogin() = domikResult.getLogin()

    override val paymentAuthArguments: PaymentAuthArguments
        get() = domikResult.paymentAuthArguments

    override fun describeContents(): Int {
        return 0
    }

    override fun toBundle(): Bundle {
        // Hands this wrapper, not the inner domikResult, to the shared DomikResult.toBundle.
        return DomikResult.toBundle(this)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(domikResult, flags)
        out.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneBoundedDomikResult> = PhoneBoundedDomikResultCreator()
    }
}
