/*
 * Runs a delete-forever challenge for one account. resolveUser looks up the account by uid and
 * builds a component with that uid, whether a challenge is needed, and this view model. It stores
 * the resulting session model in model. wish then runs on viewModelScope and either emits an
 * Action.Result outcome into that model's actions or calls relogin or reset on it. resolveUser
 * must run before any wish, because model is lateinit.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.launch

internal class DeleteForeverViewModel : BaseViewModel() {

    sealed interface Action {
        data class Web(val data: ChallengeResult<Boolean>) : Action
        object Initial : Action
        data class Relogin(val uid: Uid, val isPhonish: Boolean) : Action

        data class Result(val result: ChallengeOutcome) : Action
    }

    sealed interface Wish {
        object Confirm : Wish
        object Cancel : Wish
        object Reset : Wish
        object Relogin : Wish

        data class ReloginFailed(val th: Throwable) : Wish
    }

    /**
     * Set only by resolveUser, and read by every wish.
     */
    lateinit var model: DeleteForeverModel
    private val component: PassportProcessGlobalComponent = PassportComponentProvider.getPassportProcessGlobalComponent()

    override fun resolveUser(uid: Uid): ChallengeModel {
        // An account that is not found still requires a challenge.
        val isPasswordRequired = component.accountsRetriever.retrieve().getAccountByUid(uid)?.U() ?: true
        // This local component shadows the field and is built anew on each call, so each resolved
        // uid gets its own session model.
        val component = PassportComponentProvider.getPassportProcessGlobalComponent()
            .createDeleteForever()
            .uid(uid)
            .isChallengeNeeded(isPasswordRequired)
            .viewModel(this)
            .build()

        return component.sessionProvider.get().also { model = it }
    }

    fun wish(wish: Wish) {
        viewModelScope.launch {
            // Reads model once when the coroutine starts. If resolveUser has not run yet, the
            // lateinit read fails inside this coroutine, not at the wish call.
            val model = model
            when (wish) {
                Wish.Confirm -> model.actions.emit(Action.Result(ChallengeOutcome.Success))
                Wish.Cancel -> model.actions.emit(Action.Result(ChallengeOutcome.Cancelled))
                Wish.Relogin -> model.relogin()
                Wish.Reset -> model.reset()
                is Wish.ReloginFailed -> model.actions.emit(Action.Result(ChallengeOutcome.Failure(wish.th)))
            }
        }
    }
}
