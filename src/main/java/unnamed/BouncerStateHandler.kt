/*
 * Switches the charity screen between its form and a progress view for each CharityModel state it
 * receives, and tells the fragment's callbacks about loading, success or failure. Before any
 * change it hides the keyboard and starts transitions on the root layout against the container
 * found in the activity's root view, so the visibility changes below animate. Idle shows the
 * header and scroll content. Loading swaps them for a progress view with loading text. Success and
 * Failure hide the loading progress and pass result text or the error to the callbacks.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.payment.sdk.ui.view.ProgressResultView
import kotlin.jvm.internal.Lambda

class BouncerStateHandler(private val fragment: CharityFragment) : Lambda<Unit>(1), Function1<CharityModel.State, Unit> {
    override fun invoke(state: CharityModel.State) {
        val n = CharityFragment.n
        val rootLayout = fragment.binding.rootLayout
        // requireView throws if the fragment has no view, so this handler must only run while the
        // fragment's view exists.
        val containerLayout = fragment.requireView().rootView.findViewById<ViewGroup>(R.id.container_layout)
        rootLayout.hideKeyboardAndBeginTransitions(containerLayout)

        when {
            state == CharityModel.State.Idle -> {
                fragment.binding.progressResultView.visibility = View.GONE
                fragment.binding.headerView.visibility = View.VISIBLE
                fragment.binding.scrollView.visibility = View.VISIBLE
            }
            state == CharityModel.State.Loading -> {
                fragment.callbacks.onLoadingStarted()
                fragment.binding.progressResultView.visibility = View.VISIBLE
                // The progress view gets the shared loading text from
                // ProgressResultConstantsHolder, the same holder that supplies the success text
                // below.
                fragment.binding.progressResultView.setState(ProgressResultView.a.c(ProgressResultConstantsHolder.texts.loadingText, true))
                fragment.binding.headerView.visibility = View.GONE
                fragment.binding.scrollView.visibility = View.GONE
                // The back button is disabled only when canGoBack is set, and no branch here turns
                // it back on.
                if (fragment.canGoBack) {
                    fragment.callbacks.setBackButtonEnabled(false)
                }
            }
            state == CharityModel.State.Success -> {
                fragment.loadingProgress.value.hide()
                fragment.callbacks.onLoadingFinished()
                fragment.callbacks.showSuccess(ProgressResultConstantsHolder.texts.successText)
                if (fragment.canGoBack) {
                    fragment.callbacks.setBackButtonEnabled(false)
                }
            }
            // Failure is matched by type because it carries an error; the other states are
            // compared by equality.
            state is CharityModel.State.Failure -> {
                fragment.loadingProgress.value.hide()
                fragment.callbacks.onLoadingFinished()
                fragment.callbacks.showError(state.error)
                if (fragment.canGoBack) {
                    fragment.callbacks.setBackButtonEnabled(false)
                }
            }
        }
    }
}
