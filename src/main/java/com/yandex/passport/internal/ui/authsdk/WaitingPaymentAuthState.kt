/*
 * Keeps the account, the permissions result and the payment arguments while payment authorization
 * runs in an app or a web page. nextState returns null, so this state yields no next state by
 * itself. Its fields and parcel layout are the same as PaymentAuthRequiredState's.
 */
package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.network.response.PaymentAuthArguments

internal data class WaitingPaymentAuthState(
    override val masterAccount: MasterAccount,
    val permissionsResult: ExternalApplicationPermissionsResult,
    val arguments: PaymentAuthArguments,
) : BaseState() {
    override fun nextState(presenter: AuthSdkPresenter): BaseState? {
        return null
    }

    /**
     * Writes the account, then the permissions result, then the arguments; createFromParcel reads
     * them back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(masterAccount, flags)
        permissionsResult.writeToParcel(out, flags)
        arguments.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<WaitingPaymentAuthState> {
        /**
         * The account is read with this class's loader, and the non-null assertion makes a parcel
         * without one throw.
         */
        override fun createFromParcel(parcel: Parcel): WaitingPaymentAuthState {
            return WaitingPaymentAuthState(
                parcel.readParcelable(WaitingPaymentAuthState::class.java.classLoader)!!,
                ExternalApplicationPermissionsResult.createFromParcel(parcel),
                PaymentAuthArguments.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<WaitingPaymentAuthState?> {
            return arrayOfNulls(size)
        }
    }
}
