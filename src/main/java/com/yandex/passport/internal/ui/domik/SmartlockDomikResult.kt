/*
 * Wraps another DomikResult together with an optional smartlockLogin string and forwards every
 * DomikResult getter, flags included, unchanged to the wrapped result. writeToParcel nests the
 * wrapped result with writeParcelable and then writes smartlockLogin, which may be null; the
 * creator reads them back in the same order.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.network.response.PaymentAuthArguments

class SmartlockDomikResult(
    val domikResult: DomikResult,
    val smartlockLogin: String?
) : DomikResult, Parcelable {

    class SmartlockDomikResultCreator : Parcelable.Creator<SmartlockDomikResult> {
        override fun createFromParcel(source: Parcel): SmartlockDomikResult {
            // Only the inner result is asserted non-null; a null smartlockLogin is written and
            // read back as null.
            return SmartlockDomikResult(
                source.readParcelable(SmartlockDomikResult::class.java.classLoader)!!,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<SmartlockDomikResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun getUid() = domikResult.getUid()

    override fun getMasterAccount() = domikResult.getMasterAccount()

    override fun getClientToken() = domikResult.getClientToken()

    /**
     * Unlike PhoneBoundedDomikResult, the flags are returned exactly as the wrapped result gives
     * them, with nothing added.
     */
    override fun getFlags() = domikResult.getFlags()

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
        out.writeString(smartlockLogin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartlockDomikResult> = SmartlockDomikResultCreator()
    }
}
