/*
 * Routes a click to one of several screen actions chosen by clickKind, with target cast to the
 * type that case expects. Kinds 0 to 6 each have a case, and every other value goes to
 * StatisticsFragment.onSettingsButtonClick. A target of the wrong type fails with
 * ClassCastException only when clicked.
 */
package unnamed

import android.view.View
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity
import com.yandex.passport.internal.ui.base.BaseBackStackActivity
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity
import com.yandex.payment.sdk.ui.BaseActivity
import com.yandex.payment.sdk.ui.common.ResultFragment
import ru.yandex.direct.newui.audiencetargets.AudienceTargetFragment
import ru.yandex.direct.newui.statistics.StatisticsFragment

class ClickDispatcher(private val target: Any, private val clickKind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(clickKind) {
            6 -> AudienceTargetFragment.onSetBidsButtonClick(target as AudienceTargetFragment, view)
            5 -> {
                // Nothing happens when the holder has no onClickAction.
                val key = target as ItemAdapter.ItemHolder<*, *>
                val clickCallback = key.onClickAction
                clickCallback?.invoke()
            }
            4 -> {
                val key = target as ResultFragment
                val activity = key.requireActivity()
                (activity as BaseActivity).v()
            }
            3 -> {
                val key = target as MailGimapFragment
                val activity: BaseBackStackActivity = key.requireActivity() as MailGIMAPActivity
                val event = ActionEvent(FragmentProvider(2), "ss3", true, 1)
                activity.v(event)
            }
            2 -> {
                val key = target as SuggestedAccountsFragment
                key.showAuthChoice()
            }
            1 -> {
                val key = target as ExperimentsInternalTestActivity
                // Experiments are reset to empty maps before u() runs.
                key.experiments.value = FetchedExperiments(emptyMap(), emptyMap(), null)
                key.u()
            }
            0 -> {
                val key = target as StateView
                val store = key.store
                // The state is copied with isActive set to true, leaving other fields unchanged.
                store.setState(store.state.copy(isActive = true))
            }
            else -> StatisticsFragment.onSettingsButtonClick(target as StatisticsFragment, view)
        }
    }
}
