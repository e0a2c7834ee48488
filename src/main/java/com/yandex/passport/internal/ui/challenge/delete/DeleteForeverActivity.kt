/*
 * Drives a delete-forever challenge screen by rendering each state the view model emits until a
 * final result arrives. transformResult collects the model's state flow and passes every state to
 * consumeViewState. The Initial state shows a placeholder and a warning dialog. The Web state
 * binds web content into the slot. The ReloginRequested state starts a login through the bouncer
 * contract. The first Result state ends collection and supplies the challenge outcome, whose
 * result code becomes the activity result.
 */
package com.yandex.passport.internal.ui.challenge.delete

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import unnamed.ClientType
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.challenge.ChallengeActivity
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal class DeleteForeverActivity : ChallengeActivity<DeleteForeverViewModel, Uid, ChallengeResult>() {
    companion object {
        /**
         * Passed as the index to the negative button's DialogClickListener.
         */
        const val EMPTY_INDEX = 0
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; BouncerAnswerCallback receives the login
     * outcome.
     */
    private val loginLauncher: ActivityResultLauncher<LoginProperties> =
        registerForActivityResult(BouncerActivity.Contract(), BouncerAnswerCallback(this))
    /**
     * The viewModels() delegate creates the model lazily and keeps it across configuration
     * changes.
     */
    override val viewModel: DeleteForeverViewModel by viewModels()

    override fun createComponent(
        component: PassportProcessGlobalComponent,
        arguments: Bundle
    ): ChallengeActivityComponent {
        return component.createDeleteForeverActivityComponent(DeleteForeverModule(this, arguments))
    }

    override fun readUid(bundle: Bundle): Uid = Uid.from(bundle)

    /**
     * Reads the same bundle the same way as readUid, so both return an equal Uid.
     */
    override fun parseUid(bundle: Bundle): Uid = Uid.from(bundle)

    override suspend fun processUid(uid: Uid) = ChallengeActivity.processUidDefault(this, uid)

    override fun extractResultCode(result: ChallengeResult): Int = result.toActivityResult().resultCode

    /**
     * No extras are attached to the returned result.
     */
    override fun ChallengeResult.createResultBundle(): Bundle? = null

    /**
     * Both parameters are ignored; first() cancels collection after the first Result, so states
     * emitted later are never rendered.
     */
    override suspend fun transformResult(success: Boolean, uid: Uid) =
        viewModel.model.state
            .onEach(::consumeViewState)
            .filterIsInstance<DeleteForeverViewModel.State.Result>()
            .first()
            .result

    private fun consumeViewState(state: DeleteForeverViewModel.State) {
        when (state) {
            is DeleteForeverViewModel.State.Initial -> {
                // The placeholder fills the slot while the dialog is shown over it.
                val slot = slotHolder.value.slot
                slot.show(UiSlab(PlaceholderUi(slot.currentView.context)))
                val builder = WarningDialogBuilder(this)
                builder.setMessage(R.string.passport_phonish_permanent_deletion_alert_text)
                builder.setPositiveButton(
                    R.string.passport_native_to_browser_prompt_confirmation_title,
                    ConfirmDeleteListener(this)
                )
                builder.negativeButtonText = getText(R.string.passport_native_to_browser_prompt_refusal_title)
                // Refusing and cancelling each get their own listener, so both paths report back
                // to this activity.
                builder.negativeButtonListener = DialogClickListener(this, EMPTY_INDEX)
                builder.cancelListener = DeleteForeverCancelListener(this)

                builder.show()
            }
            is DeleteForeverViewModel.State.Web -> {
                val webSlab = component.webSlab
                webSlab.bind(state.data)
                slotHolder.value.slot.show(webSlab)
            }
            is DeleteForeverViewModel.State.ReloginRequested -> {
                val builder = LoginProperties.Builder()
                builder.setSource(null)
                val filterBuilder = Filter.Builder()
                // Limits login to the requested account's environment; phonish accounts are added
                // only when the state asks for them.
                filterBuilder.primaryEnvironment = FilterEnvironment.from(state.uid.environment)
                if (state.isPhonish) {
                    filterBuilder.includeClientType(ClientType.PHONISH)
                }
                builder.filter = filterBuilder.build()
                builder.selectedUid = state.uid
                val loginProperties = LoginProperties.from(LoginProperties.build(builder))
                // The login answer comes back through BouncerAnswerCallback.
                loginLauncher.launch(loginProperties)
            }
            is DeleteForeverViewModel.State.Result -> { /* no-op */
            }
        }
    }
}
