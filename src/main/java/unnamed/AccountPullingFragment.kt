/*
 * Shows the host application's icon and starts background status polling for a lite track. The
 * view model comes from domikComponent, and the layout id comes from its design provider.
 * onViewCreated puts the icon in place, switches progress on, and wraps a TrackPollingTask in a
 * Cancellable. That Cancellable is both registered with the view model's polling interaction and
 * kept as its statusPoller.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.LiteTrack

class AccountPullingFragment : BaseDomikFragment() {

    override fun createViewModel(component: PassportProcessGlobalComponent): ViewModel2 =
        domikComponent.newLiteAccountPullingViewModel()

    override fun getProgressOrder() = 30

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(domikComponent.domikDesignProvider.j, container, false)

    /**
     * Returns false for every error code, so this screen claims no error as handled.
     */
    override fun isErrorHandled(errorCode: String): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // If the package manager cannot find this app's own package, the icon is null and
        // setImageDrawable(null) leaves the image empty instead of failing.
        val applicationIcon: Drawable? = try {
            context.packageManager.getApplicationIcon(context.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        view.findViewById<ImageView>(R.id.passport_application_icon)
            .setImageDrawable(applicationIcon)
        (viewModel as DomikViewModel).let { vm ->
            val interaction = vm.pollingInteraction
            // postValue queues the value for the main thread rather than setting it synchronously.
            interaction.progressData.postValue(true)
            // The cast throws ClassCastException if the current track is not a LiteTrack.
            val track = currentTrack as LiteTrack
            val runnable = TrackPollingTask(0, track, interaction)
            val cancellable = Cancellable.fromRunnable(runnable)
            // The same Cancellable object goes into the interaction's list and into statusPoller,
            // so either path can reach it.
            interaction.addCancellable(cancellable)
            interaction.statusPoller = cancellable
        }
    }

    companion object {
        /**
         * The non-null assertion holds because a named top-level class always has a canonical
         * name.
         */
        val TAG = AccountPullingFragment::class.java.canonicalName!!
    }
}
