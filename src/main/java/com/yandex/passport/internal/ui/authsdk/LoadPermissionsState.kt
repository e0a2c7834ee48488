/*
 * Loads the permissions an external application requests for the chosen account, and picks the
 * next auth SDK state from the outcome. nextState first resolves a suggested language for the
 * account's uid. It then asks the client for the login filter's environment for the permissions,
 * using the master token and the request properties. Success gives WaitingAcceptState. A
 * LoadPermissionsException reports the account, posts a status event and falls back to
 * WaitingAccountState. IO, JSON and validation failures go to presenter.onError and give null.
 * Only the master account is parcelled.
 */
package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import unnamed.ErrorSource
import unnamed.LoadPermissionsException
import unnamed.ShowErrorAction
import unnamed.StatusEvent
import unnamed.SuggestedLanguageUseCase
import unnamed.ValidationException
import unnamed.runBlocking
import java.io.IOException
import org.json.JSONException

class LoadPermissionsState(
    override val masterAccount: MasterAccount,
) : BaseState() {
    override fun nextState(presenter: AuthSdkPresenter): BaseState? {
        var result: BaseState? = null
        val properties = presenter.properties
        val account = masterAccount
        try {
            // The language has to be ready before the request, because it is one of the arguments
            // of the permissions call below.
            val suggestedLanguage = runBlocking {
                presenter.suggestedLanguageUseCase.execute(SuggestedLanguageUseCase.Params(account.uid.value, null))
            }
            // The client is looked up by the environment of the login filter, so the permissions
            // come from the same environment the account belongs to.
            val value = presenter.clientChooser[properties.loginProperties.filter.environment]
                .getExternalApplicationPermissions(account.masterToken, properties.clientId, properties.responseType, suggestedLanguage, properties.callerAppId, properties.callerFingerprint, properties.turboAppIdentifier, properties.redirectUri)
            result = WaitingAcceptState(value, account)
        } catch (e: LoadPermissionsException) {
            // This failure is handled here rather than in onError: the account is reported with
            // the AUTH_SDK_NATIVE source and the flow goes back to account selection for the same
            // uid.
            presenter.accountReporter.report(account, ErrorSource.AUTH_SDK_NATIVE)
            presenter.statusEvent.postValue(
                StatusEvent(
                    ShowErrorAction(presenter, masterAccount.uid),
                    400
                )
            )
            result = WaitingAccountState(masterAccount.uid, true)
        } catch (e: IOException) {
            // For these three failures result stays null, and presenter.onError gets the exception
            // together with the account.
            presenter.onError(e, account)
        } catch (e: JSONException) {
            presenter.onError(e, account)
        } catch (e: ValidationException) {
            presenter.onError(e, account)
        }
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(masterAccount, flags)
    }

    companion object CREATOR : Parcelable.Creator<LoadPermissionsState> {
        /**
         * Reads back the single parcelable that writeToParcel writes, using this class's loader.
         * The non-null assertion makes a parcel without an account throw.
         */
        override fun createFromParcel(parcel: Parcel): LoadPermissionsState {
            return LoadPermissionsState(
                parcel.readParcelable(LoadPermissionsState::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<LoadPermissionsState?> {
            return arrayOfNulls(size)
        }
    }
}
