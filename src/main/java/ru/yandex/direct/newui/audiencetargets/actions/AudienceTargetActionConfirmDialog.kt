/*
 * Asks the user to confirm starting or stopping an audience target before anything changes. show()
 * packs the target and the action into the arguments bundle and binds the caller as the target
 * fragment. onCreateDialog reads them back and builds the message from the lowercased action title
 * and the target name. The positive button hands both to the target fragment's Callback, and
 * because the data travels in arguments, a re-created dialog still has it.
 */
package ru.yandex.direct.newui.audiencetargets.actions

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import java.util.Locale

import ru.yandex.direct.R
import ru.yandex.direct.domain.audiencetargets.AudienceTarget
import ru.yandex.direct.util.AnalyticsEvents

class AudienceTargetActionConfirmDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The event is sent on every dialog creation, including re-creation of the dialog.
        AnalyticsEvents.sendAnalyticsEvent("d:audienceTargetAction")

        // Arguments must be present, so the dialog has to be opened through show(); otherwise
        // these non-null assertions throw.
        val args = arguments!!

        val action = args.getSerializable(ARG_ACTION) as AudienceTargetAction
        val audienceTarget = args.getParcelable<AudienceTarget>(ARG_PHRASE)!!
        // The same lowercased title is used in the message and as the positive button label; for
        // example, a title "Stop" would read "stop".
        val actionDescription = action.getTitle(resources).lowercase(Locale.getDefault())

        return AlertDialog.Builder(context!!)
            .setMessage(getString(R.string.audience_target_action_confirm_title, actionDescription, audienceTarget.name))
            .setPositiveButton(actionDescription) { _, _ ->
                (targetFragment as Callback).onConfirmAction(action, audienceTarget)
                dismiss()
            }
            .setNegativeButton(R.string.default_cancel, null)
            .create()
    }

    /**
     * Implemented by the fragment that opened the dialog; the cast in the positive-button handler
     * relies on it.
     */
    interface Callback {
        fun onConfirmAction(action: AudienceTargetAction, audienceTarget: AudienceTarget)
    }

    companion object {
        private const val ARG_PHRASE = "AudienceTargetActionConfirmDialog.ARG_PHRASE"
        private const val ARG_ACTION = "AudienceTargetActionConfirmDialog.ARG_ACTION"
        /**
         * The two type bounds make sure at compile time that the target fragment is also a
         * Callback, which the cast in onCreateDialog depends on.
         */
        fun <TFragment> show(
            targetFragment: TFragment,
            audienceTarget: AudienceTarget, action: AudienceTargetAction
        ) where TFragment : Fragment, TFragment : Callback {
            val dialog = AudienceTargetActionConfirmDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PHRASE, audienceTarget)
                    putSerializable(ARG_ACTION, action)
                }
            }

            dialog.setTargetFragment(targetFragment, 0)
            // The target fragment must be attached, since its fragmentManager is asserted
            // non-null; the class simple name is used as the tag.
            dialog.show(targetFragment.fragmentManager!!, AudienceTargetActionConfirmDialog::class.simpleName)
        }
    }
}
