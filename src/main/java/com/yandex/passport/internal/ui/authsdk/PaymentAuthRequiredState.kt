/*
 * Starts payment authorization either in a matching installed app or in a web page, then moves to
 * WaitingPaymentAuthState with the same account, permissions result and arguments. nextState
 * queries the activities that handle the payment authorization action. It keeps the packages
 * listed in arguments.packages whose signature matches this app's own, and targets the first such
 * package with the payment URL and uid as extras. On a match it tracks OPEN_APPLICATION with the
 * package name and posts a status event carrying the intent. Otherwise it tracks OPEN_BROWSER and
 * posts one with a web URL built from the uid and payment URL.
 */
package com.yandex.passport.internal.ui.authsdk

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcel
import android.os.Parcelable
import androidx.collection.ArrayMap
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.network.response.PaymentAuthArguments
import unnamed.ActionRouter
import unnamed.Events
import unnamed.InputValidPredicate
import unnamed.SignatureVerifier
import unnamed.StatusEvent

internal data class PaymentAuthRequiredState(
    override val masterAccount: MasterAccount,
    val permissionsResult: ExternalApplicationPermissionsResult,
    val arguments: PaymentAuthArguments,
) : BaseState() {
    override fun nextState(presenter: AuthSdkPresenter): BaseState? {
        val context = presenter.applicationContext
        val uid = masterAccount.uid
        val masterAccount = masterAccount
        val paymentArguments = arguments
        val intent = Intent("com.yandex.passport.client.PAYMENT_AUTHORIZATION")
        // MATCH_DEFAULT_ONLY limits the result to activities that accept implicit intents through
        // the default category.
        val resolveInfos = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        val paymentAuthUrl = paymentArguments.paymentAuthUrl
        // The sequence is lazy, so signatures are compared only until the first match. If the
        // resolved packages are A, B and C and the allowed list holds B and C, A is dropped by the
        // filter and B is checked first; if B matches, C is never checked.
        val paymentAuthIntent = resolveInfos
            .asSequence()
            .map { it.activityInfo.packageName }
            .filter { it in paymentArguments.packages }
            .find {
                SignatureVerifier.fromPackage(
                    context.packageManager,
                    it
                ).matches(
                    SignatureVerifier.fromPackage(context.packageManager, context.packageName)
                )
            }
            ?.let {
                // setPackage and putExtra return the same Intent, so paymentAuthIntent is the
                // intent created above, now bound to the matched package.
                intent
                    .setPackage(it)
                    .putExtra("payment_auth_url", paymentArguments.paymentAuthUrl)
                    .putExtra("uid", uid.value)
            }
        if (paymentAuthIntent != null) {
            // The assertion holds because the package was set in the let block just before.
            val packageName = paymentAuthIntent.`package`!!
            val params = ArrayMap<String, String>()
            params["package"] = packageName
            presenter.eventReporter.analyticsTracker.trackEvent(Events.PaymentAuth.OPEN_APPLICATION, params)
            presenter.statusEvent.postValue(
                StatusEvent(
                    InputValidPredicate(paymentAuthIntent, 0),
                    401
                )
            )
        } else {
            val params = ArrayMap<String, String>()
            presenter.eventReporter.analyticsTracker.trackEvent(Events.PaymentAuth.OPEN_BROWSER, params)
            // With no matching signed app, the payment URL is opened through a web URL built for
            // this account's uid.
            val webAmUrl = presenter.personProfileHelper.createWebAmUrl(masterAccount.uid, paymentAuthUrl)
            presenter.statusEvent.postValue(
                StatusEvent(
                    ActionRouter(0, presenter, webAmUrl.toString()),
                    401
                )
            )
        }
        // Both branches lead here, so the state after payment is the same whether an app or the
        // browser was opened.
        return WaitingPaymentAuthState(
            masterAccount,
            permissionsResult,
            arguments,
        )
    }

    /**
     * The order is account, permissions result, then arguments, and createFromParcel must read
     * them in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(masterAccount, flags)
        permissionsResult.writeToParcel(out, flags)
        arguments.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<PaymentAuthRequiredState> {
        override fun createFromParcel(parcel: Parcel): PaymentAuthRequiredState {
            return PaymentAuthRequiredState(
                parcel.readParcelable(PaymentAuthRequiredState::class.java.classLoader)!!,
                ExternalApplicationPermissionsResult.createFromParcel(parcel),
                PaymentAuthArguments.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PaymentAuthRequiredState?> {
            return arrayOfNulls(size)
        }
    }
}
