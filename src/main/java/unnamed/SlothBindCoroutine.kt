/*
 * Wires a standalone sloth activity to its view model. One coroutine binds the sloth parameters
 * and UI to a bridge obtained from the view model. Two others collect the view model's result and
 * action flows and turn their values into activity results, a dialog, or finishing the activity.
 * bind launches all three, and only the action-flow job is returned to the caller.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.R
import com.yandex.passport.internal.account.MasterAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

class SlothBindCoroutine(
    private val activity: com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
) {

    /**
     * The parameter binding runs in the given scope, while both flow collectors are launched from
     * the caller's own coroutine context, so they become children of the coroutine that calls bind
     * and are cancelled with it.
     */
    suspend fun bind(scope: CoroutineScope): Job {
        scope.launch {
            SlothParamsBindCoroutine(activity).run()
        }
        val resultFlow = activity.viewModel.value.resultFlow
        CoroutineScope(coroutineContext).launch {
            ResultFlowCollectCoroutine(
                resultFlow,
                activity
            ).run()
        }
        val actionFlow = activity.viewModel.value.actionFlow
        // Only the action-flow job is returned, so cancelling it stops action handling but leaves
        // the result-flow collector running.
        return CoroutineScope(coroutineContext).launch {
            ActionFlowCollectCoroutine(
                actionFlow,
                activity
            ).run()
        }
    }

    private class SlothParamsBindCoroutine(
        private val activity: com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
    ) {

        suspend fun run() {
            val slothViewModel = activity.viewModel.value
            val params = activity.component.params
            // The view model yields a bridge for the component's params, and the sloth UI taken
            // from the activity's layout is then bound to that bridge wrapped in
            // SlothBridgeAdapter.
            val bridge = slothViewModel.bind(params)
            (activity.component.ui.slothLayout.slothUi.value as com.yandex.passport.sloth.ui.SlothUi).bind(
                SlothBridgeAdapter(bridge)
            )
        }
    }

    private class ResultFlowCollectCoroutine(
        private val flow: Flow<SlothResult>,
        private val activity: com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
    ) {

        suspend fun run() {
            flow.collect(
                SlothResultCollector(activity)
            )
        }

        private class SlothResultCollector(
            private val activity: com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
        ) : FlowCollector<SlothResult> {

            override suspend fun emit(value: SlothResult) {
                val slothResult = value
                // Only Cancel ends the activity here, with result code 666 set before finish().
                // Login, Relogin, Registration and Operation are rejected through
                // throwUnsupported, and any other result is ignored.
                if (slothResult == SlothResult.Cancel) {
                    activity.setResult(666)
                    activity.finish()
                } else if ((slothResult is SlothResult.Login) ||
                    (slothResult is SlothResult.Relogin) ||
                    (slothResult is SlothResult.Registration) ||
                    (slothResult is SlothResult.Operation)
                ) {
                    CommonUtils.throwUnsupported("$slothResult is not supported at standalone sloth")
                }
            }
        }
    }

    private class ActionFlowCollectCoroutine(
        private val flow: Flow<NetworkErrorHolder>,
        private val activity: com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
    ) {

        suspend fun run() {
            flow.collect(
                SlothActionCollector(activity)
            )
        }

        private class SlothActionCollector(
            private val activity: com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
        ) : FlowCollector<NetworkErrorHolder> {

            override suspend fun emit(value: NetworkErrorHolder) {
                val action = value
                // NoOpSink closes the activity without setting a result.
                if (action == NoOpSink) {
                    activity.finish()
                } else if (action is SlothAccountAction) {
                    val accountAction = action
                    // A SlothAccountAction becomes a LoggedIn result built from its uid, its
                    // account converted to a passport account, its environment and its track id,
                    // and the activity finishes with that result.
                    val result = UpgradeResult.LoggedIn(getInsertPositions(accountAction.uid), (accountAction.account as MasterAccount).toPassportAccount(), getNodeConstructorInfoOrReport(accountAction.environment), accountAction.trackId)
                    val PutImageUseCase = ApplicationModule.toActivityResult(result)
                    activity.finishWithResult(PutImageUseCase)
                } else if (action == SlothUnknownError) {
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(R.string.passport_fatal_error_dialog_text)
                    builder.setMessage(R.string.passport_error_unknown)
                    // The dialog cannot be cancelled, so the user can only leave it through the
                    // positive button, which finishes the activity.
                    builder.setCancelable(false)
                    builder.setPositiveButton(R.string.passport_fatal_error_dialog_button, FinishOnClickListener(activity))
                    val create = builder.create()
                    create.show()
                } else if (action is MemoizedMapping) {
                    val errorAction = action
                    // Errors from a MemoizedMapping are turned into an ErrorReason and delivered
                    // as a Failed result.
                    val result = UpgradeResult.Failed(ErrorReason.Companion.from(errorAction.errors))
                    val PutImageUseCase = ApplicationModule.toActivityResult(result)
                    activity.finishWithResult(PutImageUseCase)
                } else {
                    // Any other action type is passed to throwUnsupported along with its string
                    // form.
                    CommonUtils.throwUnsupported("$action is not supported at standalone sloth")
                }
            }
        }

        private class FinishOnClickListener(
            private val activity: com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
        ) : DialogInterface.OnClickListener {

            /**
             * Closes the activity on any button press, since which is not checked.
             */
            override fun onClick(dialog: DialogInterface?, which: Int) {
                val alertDialog = dialog as AlertDialog
                activity.finish()
            }
        }
    }
}
