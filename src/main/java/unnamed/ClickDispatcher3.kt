/*
 * Routes a click to one of five handlers chosen by an integer code fixed at construction. The
 * target is stored as Any and cast inside onClick to the type that code expects, so a mismatched
 * pairing fails with a ClassCastException only when the view is clicked.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity
import com.yandex.payment.sdk.ui.BaseActivity
import com.yandex.payment.sdk.ui.common.ResultFragment
import com.yandex.payment.sdk.ui.view.ProgressResultView
import ru.yandex.direct.newui.events.EventsListFragment

class ClickDispatcher3(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    // The action value selects which captured target handles the click
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as ExperimentsInternalTestActivity
                val n = ExperimentsInternalTestActivity.n
                // The update call runs before the coroutine is launched in the activity's
                // lifecycleScope, which ties the launched work to that activity's lifecycle.
                activity.experimentsUpdater.update(3, activity.k)
                CommonUtils2.launchWithContext(
                    activity.lifecycleScope,
                    null,
                    null,
                    ExperimentsFetchCoroutine(activity, null),
                    3
                )
            }
            1 -> {
                val fragment = target as ResultFragment
                val d = ResultFragment.d
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // and the cast then requires the host to be a BaseActivity.
                val fragmentRequire = fragment.requireActivity()
                (fragmentRequire as BaseActivity).v()
            }
            2 -> {
                val sbpScreen = target as com.yandex.payment.sdk.ui.payment.sbp.a
                val g = com.yandex.payment.sdk.ui.payment.sbp.a.g
                val sbpViewModel = sbpScreen.viewModel
                sbpViewModel.m()
            }
            3 -> {
                val lam = target as Function0<*>
                val b1 = ProgressResultView.b
                // Any zero-argument function can serve as the target here, and its return value is
                // discarded.
                lam.invoke()
            }
            else -> {
                // Every code other than 0 to 3, including negative values, lands here, and this is
                // the only handler that receives the clicked view.
                val eventsListFragment = target as EventsListFragment
                EventsListFragment.onReadAllEventsClick(eventsListFragment, view)
            }
        }
    }
}
