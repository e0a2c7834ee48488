/*
 * Final state that hands out a completed auth SDK result. nextState finds the account for the
 * result's uid, reports it, posts a ResultEvent and returns null, so no state follows.
 */
package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable

class ResultState(val result: AuthSdkResultContainer) : BaseState() {
    override fun nextState(presenter: AuthSdkPresenter): BaseState? {
        val uid = result.uid

        // Аккаунт уже должен быть добавлен, так что просто выдадим результат
        val account = presenter.accountsRetriever.get().findAccount(uid)
            ?: throw IllegalStateException("Token result received, but no account for given uid!")

        // Reached only when the account exists; a missing account throws IllegalStateException
        // above, so nothing is posted.
        presenter.eventReporter.reportAccount(account, true)
        presenter.resultEvent.postValue(AuthSdkPresenter.ResultEvent(result))
        return null
    }

    /**
     * Only the result container is parcelled, and createFromParcel rebuilds the state from it
     * alone.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        result.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ResultState> {
        override fun createFromParcel(parcel: Parcel): ResultState {
            return ResultState(AuthSdkResultContainer.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ResultState?> {
            return arrayOfNulls(size)
        }
    }
}
