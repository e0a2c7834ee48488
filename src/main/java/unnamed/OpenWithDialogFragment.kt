/*
 * Shows a bottom sheet listing items in a four-column grid, and tapping an item launches the app
 * whose package that item names, then closes the sheet. The view model's loader is started in
 * onCreate through AsyncTasks, and the grid is refreshed whenever openWithItems emits. Cancelling
 * or dismissing the sheet finishes the host activity, so closing the sheet always ends the
 * activity.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import unnamed.PassportComponentProvider.getPassportProcessGlobalComponent
import unnamed.PassportViewModelFactory.from

class OpenWithDialogFragment : BottomSheetFragment() {

    private lateinit var recycler: RecyclerView
    private lateinit var viewModel: OpenWithViewModel
    /**
     * Tapping an item also calls dismiss(), which reaches onDismiss and finishes the hosting
     * activity right after the launch request.
     */
    private val adapter = OpenWithAdapter { item ->
        requireActivity().startActivitySafe(requireContext().packageManager.getLaunchIntentForPackage(item.packageName))
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component: PassportProcessGlobalComponent = getPassportProcessGlobalComponent()
        viewModel = from(this) { OpenWithViewModel(component.applicationContext) }
        val loader = viewModel.loader
        // The cancelable returned by AsyncTasks.execute is handed back to the loader, so the
        // loader keeps hold of the running task.
        loader.addCancelable(AsyncTasks.execute(loader::load))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.passport_dialog_open_with, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(requireContext(), 4)
        recycler.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is not fed after onDestroyView.
        viewModel.openWithItems.observe(viewLifecycleOwner) { items ->
            adapter.items = items
        }
    }

    private companion object {
        const val FLAG_NONE = 0
        val FRAGMENT_TAG: String = OpenWithDialogFragment::class.java.canonicalName!!
    }
}
