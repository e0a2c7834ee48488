/*
 * Bottom-sheet dialog holding one text field and one action button. The button's label and click
 * action come from ButtonState and are replaced as the presenter reports loading, error or
 * success. The arguments pick the presenter: an edit presenter for a parcelable phrase, or an add
 * presenter for an ad group id. View properties call findViewById on each access through
 * requireView, so they are usable only while the view exists.
 */
package ru.yandex.direct.newui.phrases.edit

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import ru.yandex.direct.R
import ru.yandex.direct.YandexDirectApp
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo
import ru.yandex.direct.newui.base.BaseDialogFragment
import ru.yandex.direct.ui.callback.HasTag
import ru.yandex.direct.ui.view.BottomSheetHeaderView
import ru.yandex.direct.ui.view.ContextActionLayout
import ru.yandex.direct.ui.view.TransparentBottomSheetDialog
import ru.yandex.direct.util.AnalyticsEvents
import ru.yandex.direct.util.BindLayout
import ru.yandex.direct.util.SimpleTextWatcher
import ru.yandex.direct.util.singletones.SystemUtils
import ru.yandex.direct.util.singletones.ViewUtils
import io.reactivex.Observable

@BindLayout(R.layout.fragment_phrase_edit)
class PhraseEditDialogFragment : BaseDialogFragment<BasePhraseEditPresenter>(), HasTag {

    override fun getTagValue() = FRAGMENT_TAG

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TransparentBottomSheetDialog(requireContext())
    }

    /**
     * Surrounding whitespace is removed before submitting, so " buy car " is sent as "buy car".
     */
    private fun save() {
        val inputView: EditText = phraseText
        val input = inputView.text.toString().trim()
        presenter.onPhraseTextConfirmed(input)
    }

    fun backButtonClicks(): Observable<Any> {
        return bottomSheetHeader.getBackClicks()
    }

    fun setTitle(@StringRes title: Int) {
        bottomSheetHeader.setTitle(title)
    }

    /**
     * Restores the editing state after an error: the SAVE button comes back, the field hidden by
     * showLoading becomes visible again, and the title is reapplied.
     */
    fun reedit() {
        AnalyticsEvents.sendAnalyticsEvent("Keyword re-edit after error")
        actionLayout.showAction()
        ButtonState.SAVE.apply(this, actionLayout)
        scrollView.visibility = View.VISIBLE
        presenter.setupView(this)
    }

    fun showPhraseText(text: String?) {
        phraseText.setText(text)
    }

    override fun onDestroyView() {
        SystemUtils.hideKeyboard(requireActivity())
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before super.onViewCreated, so any text set during that call already updates
        // whether the button is enabled; blank text disables it.
        phraseText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                actionLayout.isButtonEnabled = s.isNotBlank()
            }
        })
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.disableResizeTransitions(actionLayout)
        ViewUtils.disableResizeTransitions(bottomSheetHeader)
        ButtonState.SAVE.apply(this, actionLayout)
        bottomSheetHeader.connectToScrollView(scrollView)
        actionLayout.showAction()
        phraseText.requestFocus()
        // A zero delay still defers showing the keyboard to a later pass of the message loop
        // instead of running it immediately.
        phraseText.postDelayed({ SystemUtils.showKeyboard(phraseText) }, 0)
        phraseText.imeOptions = EditorInfo.IME_ACTION_DONE
        phraseText.setRawInputType(InputType.TYPE_CLASS_TEXT)
    }

    fun show(fragmentManager: FragmentManager?) {
        // Does nothing when the manager is null or its state is already saved; showing the dialog
        // in that state would throw an IllegalStateException.
        if (fragmentManager != null && !fragmentManager.isStateSaved) {
            show(fragmentManager, FRAGMENT_TAG)
        }
    }

    fun showError(errorMessage: String, buttonState: ButtonState) {
        // Errors make the dialog cancelable again and restore the back button, both of which
        // showLoading removed.
        isCancelable = true
        bottomSheetHeader.showBackButton()
        actionLayout.showResult(errorMessage, R.drawable.ic_result_error)
        buttonState.apply(this, actionLayout)
    }

    fun showLoading() {
        isCancelable = false
        // INVISIBLE hides the editor but keeps its layout space.
        scrollView.visibility = View.INVISIBLE
        actionLayout.showLoading()
        bottomSheetHeader.hideBackButton()
        bottomSheetHeader.hideShadow()
        SystemUtils.hideKeyboard(phraseText)
    }

    fun showSuccess(@StringRes message: Int) {
        isCancelable = true
        actionLayout.showResult(getString(message), R.drawable.ic_result_ok)
        ButtonState.CLOSE.apply(this, actionLayout)
    }

    override fun createPresenter(): BasePhraseEditPresenter {
        val component = YandexDirectApp.getInjector().get(PhraseEditComponent::class.java)
        val arguments: Bundle = requireArguments()
        // If a phrase argument is present, the edit presenter is used; otherwise the add presenter
        // gets the group id, which defaults to 0 when it is missing.
        return when {
            arguments.containsKey(KEY_PHRASE) -> component.phraseEditPresenter.apply {
                init(arguments.getParcelable(KEY_PHRASE)!!)
            }
            else -> component.phraseAddPresenter.apply {
                val groupId = arguments.getLong(KEY_GROUP_ID, 0)
                init(groupId)
            }
        }
    }

    /**
     * Each state pairs a button label with a click action. SAVE and RETRY both call save, so a
     * retry resubmits whatever is currently in the field.
     */
    enum class ButtonState(@param:StringRes @field:StringRes
                           val textRes: Int, val callback: (PhraseEditDialogFragment) -> Unit) {
        SAVE(
                R.string.default_save,
                PhraseEditDialogFragment::save
        ),
        EDIT(
                R.string.campaign_action_edit,
                { fragment: PhraseEditDialogFragment ->
                    fragment.reedit()
                }
        ),
        RETRY(
                R.string.action_retry,
                PhraseEditDialogFragment::save
        ),
        CLOSE(
                R.string.payment_close,
                { fragment: PhraseEditDialogFragment ->
                    fragment.dismiss()
                }
        );

        fun apply(fragment: PhraseEditDialogFragment, actionLayout: ContextActionLayout) {
            // Requires the fragment to be attached; context!! throws otherwise.
            actionLayout.setButtonText(fragment.context!!.getString(textRes))
            val button = actionLayout.findViewById<Button>(R.id.applyButton)
            // Replaces the button's previous listener, so only the most recently applied state's
            // action runs.
            button.setOnClickListener { callback(fragment) }
        }
    }

    /**
     * Each read calls findViewById again; requireView throws if the view has not been created or
     * was already destroyed.
     */
    private val actionLayout: ContextActionLayout get() = requireView().findViewById(R.id.actionLayout)
    private val bottomSheetHeader: BottomSheetHeaderView get() = requireView().findViewById(R.id.bottomSheetHeader)
    private val scrollView: NestedScrollView get() = requireView().findViewById(R.id.scrollView)
    private val phraseText: EditText get() = requireView().findViewById(R.id.phraseText)

    companion object {
        private const val KEY_PHRASE = "PhraseEditDialogFragment.KEY_PHRASE"
        private const val KEY_GROUP_ID = "PhraseEditDialogFragment.KEY_GROUP_ID"
        private const val FRAGMENT_TAG = "PhraseEditDialogFragment"

        @JvmStatic
        fun newAddInstance(adGroupId: Long) = PhraseEditDialogFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_GROUP_ID, adGroupId)
            }
        }

        @JvmStatic
        fun newEditInstance(phrase: ShortBannerPhraseInfo) = PhraseEditDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_PHRASE, phrase)
            }
        }
    }
}
