/*
 * Wires a user menu activity to its view model. One coroutine on the passed scope binds the slab
 * to a command controller and swaps out the placeholder. Three more run in the caller's coroutine
 * context and collect command requests, sloth results and menu events, finishing the activity with
 * a result or an error. Only the menu-event collector's Job is returned.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

internal suspend fun bindUserMenu(scope: CoroutineScope, activity: UserMenuActivity): Job {
    // Started on the passed scope, so cancelling the returned Job does not stop it.
    scope.launch {
        val viewModel = activity.viewModel.value
        // Binding the view model to the component params yields the controller that is wrapped
        // into the slab's binding.
        val commandController = viewModel.bind(activity.component.params)
        val slothViewBinder = activity.component.uiController.ui
        val slothUi = slothViewBinder.slothUi
        slothUi.slab.value.bind(SlothBinding(commandController))
        // Show the sloth slab and hide the placeholder
        (SlabUi(slothUi.slab.value).root as FrameLayout).visibility = View.VISIBLE
        slothViewBinder.placeholder.root.visibility = View.GONE
    }
    val userMenuModel = activity.viewModel.value
    CoroutineScope(coroutineContext).launch {
        // No command request is supported here; each one shows an error whose action finishes the
        // activity with an error naming it.
        userMenuModel.commandRequests.collect { commandRequest ->
            activity.component.uiController.showError({
                activity.finishWithError("$commandRequest is not supported at user menu sloth")
            }, false)
        }
    }
    CoroutineScope(coroutineContext).launch {
        userMenuModel.slothResults.collect { slothResult ->
            when (slothResult) {
                NoOpSink -> activity.finishWithResult(toActivityResult(FlowResult.Empty))
                is OpenUrlResult -> activity.finishWithResult(toActivityResult(
                    FlowResult.SuccessUrl(slothResult.url, slothResult.purpose)
                ))
                SlothCrash -> activity.component.uiController.showError({
                    activity.finishWithError("Sloth returned crash")
                }, false)
                is ErrorListResult -> {
                    // True only if the first error's code is lost_connection; an empty list gives
                    // a null code and so false.
                    val containsLostConnection = slothResult.errors.firstOrNull()?.code
                        .let { it == "lost_connection" }
                    activity.component.uiController.showError(
                        {
                            // Recomputed inside the action: a lost connection finishes with an
                            // empty result, and anything else with a Failure built from all the
                            // errors.
                            val isLostConnection = slothResult.errors.firstOrNull()?.code
                                .let { it == "lost_connection" }
                            val flowResult = if (isLostConnection) FlowResult.Empty
                            else FlowResult.Failure(FailureReason.fromErrors(slothResult.errors))
                            activity.finishWithResult(toActivityResult(flowResult))
                        }, containsLostConnection
                    )
                }
                else -> activity.component.uiController.showError({
                    activity.finishWithError("$slothResult is not supported at user menu sloth")
                }, false)
            }
        }
    }
    return CoroutineScope(coroutineContext).launch {
        userMenuModel.menuEvents.collect {
            // Only item selections finish the activity, carrying the item and its data; other
            // events are ignored.
            when (it) {
                is UserMenuEvent.ItemSelected -> activity.finishWithResult(toActivityResult(
                    FlowResult.SuccessItem(it.item, it.data)
                ))
                else -> {}
            }
        }
    }
}
