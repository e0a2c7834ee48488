/*
 * Shows the login or phone entry step of the auth flow, backed by a view model from the domik
 * component. onCreate reads the fragment arguments, which are an error passed in by Factory and a
 * SmartLock result. onViewCreated wires the buttons, the social login row and the observers, and
 * may start a single SmartLock coroutine. That coroutine is guarded by smartLockRequestSent, which
 * survives recreation through the saved instance state. The social options, the login hint and the
 * message all come from the AuthTrack held in track.
 */
package unnamed

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.identifier.SmartLockRequestResult

class IdentifierFragment : BaseDomikFragment() {
    lateinit var ui: IdentifierFragmentBinding
    /**
     * Set before the SmartLock coroutine is launched and kept across recreation, so a rotated
     * screen does not send the request a second time.
     */
    var smartLockRequestSent = false
    lateinit var socialButtonsHolder: SocialButtonsHolder
    lateinit var debugUiUtil: DebugUiUtil
    /**
     * Read from the "smartlock_result" argument in onCreate.
     */
    var smartLockResult: SmartLockRequestResult? = null
    val phoneNumberWatcher = PhoneNumberFormattingTextWatcher()
    val scope = coroutineScopeOf(lifecycleScope)

    override val fragmentType: Int
        get() = 2

    override val isSkipAllowed: Boolean
        get() = true

    /**
     * Returns true for every error code.
     */
    override fun isErrorHandled(errorCode: String): Boolean {
        return true
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel {
        return getDomikComponent().newIdentifierViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            smartLockRequestSent = savedInstanceState.getBoolean("smartlock-request-sent", false)
        }
        val component = getPassportProcessGlobalComponent()
        eventReporter = component.eventReporter
        // Factory.newInstance stores this argument, and it may be null, in which case no error
        // event is posted.
        val error = requireArguments().getParcelable<EventError>("error-code")

        if (error != null) {
            (this.viewModel as AuthTrackViewModel).errorEvent.value = error
        }

        smartLockResult = requireArguments().getParcelable<SmartLockRequestResult>("smartlock_result")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ui = IdentifierFragmentBinding(this.requireActivity(),
                this.getDomikComponent().domikDesignProvider.d
        )
        return ui.root
    }

    override fun onDestroyView() {
        // debugUiUtil is assigned in onViewCreated. Any unfinished progress is cancelled and then
        // dropped, so it does not outlive the view.
        val util = debugUiUtil
        val progress = util.progress
        if (progress != null && !progress.cancelled) {
            progress.cancel()
        }
        util.progress = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("smartlock-request-sent", smartLockRequestSent)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.editLogin.addTextChangedListener(
                SimpleTextWatcher(IdentifierFragmentListener(this, view, ui))
        )
        ui.buttonNext.setOnClickListener(FragmentClickListener(this, 1))
        ui.buttonSecondary.setOnClickListener(ClickHandler3(this, 3))
        val buttonForgetLogin = view.findViewById<Button>(R.id.button_forgot_login)
        buttonForgetLogin.setOnClickListener(ClickRouter(this, 2))
        if ((track as AuthTrack).f.d.a_5
                        .c()) {
            buttonForgetLogin.visibility = 8
        }

        // The request runs only when there is no login on the track or when authTrack.i is set;
        // otherwise the known login is filled in with the cursor at its end.
        if (!smartLockRequestSent) {
            val authTrack = track as AuthTrack
            val login = authTrack.h
            if (login == null || authTrack.i) {
                // The field is made unfocusable and the content is made INVISIBLE while the
                // progress shows, so the user cannot type during the lookup. The content keeps its
                // layout space.
                ui.editLogin.isFocusable = false
                commonViewModel.showProgress.postValue(true)
                ui.progress.visibility = 0
                ui.content.visibility = 4
                // The flag is set before launching, so a save that happens while the coroutine
                // runs records the request as already sent.
                smartLockRequestSent = true
                launchWithContext(scope, null, SmartlockRequestCoroutine(this, null), 3)
            } else {
                ui.editLogin.setText(login)
                ui.editLogin.setSelection(ui.editLogin.length())
            }
        }
        socialButtonsHolder = SocialButtonsHolder(ui, (track as AuthTrack).f, flagRepository)
        // One continuation is shared by all six suspending social buttons. The phone button uses a
        // plain click listener instead.
        val callback = SocialClickContinuation(this)

        val buttons = socialButtonsHolder.buttons
        setSuspendingClickListener(buttons.firstButton, FirstSocialButtonClick(callback, null))
        setSuspendingClickListener(buttons.secondButton, SecondSocialButtonClick(callback, null))
        setSuspendingClickListener(buttons.thirdButton, ThirdSocialButtonClick(callback, null))
        setSuspendingClickListener(buttons.fourthButton, FourthSocialButtonClick(callback, null))
        setSuspendingClickListener(buttons.fifthButton, FifthSocialButtonClick(callback, null))
        setSuspendingClickListener(buttons.sixthButton, SixthSocialButtonClick(callback, null))
        socialButtonsHolder.buttons.phoneButton.setOnClickListener(ClickDispatcher(this, 1))
        // When there are no social options, both the row and its divider are hidden (GONE), so no
        // empty strip is left.
        if (!hasSocialAuthOptions()) {
            ui.layoutSocialButtons.visibility = 8
            ui.socialDivider.visibility = 8
        }

        ui.layoutLogin.hint = this.getString(
                when ((track as AuthTrack).f.p.c.ordinal) {
                    1 -> R.string.passport_credentials_login_placeholder
                    2 -> R.string.passport_reg_account_enter_phone_number
                    else -> R.string.passport_credentials_login_or_phone_placeholder
                }
        )
        val textMessage = view.findViewById<TextView>(R.id.text_message)
        val message = (track as AuthTrack).f.p.e
        // A null or empty message clears the text and hides the view.
        textMessage.text = if (TextUtils.isEmpty(message)) "" else message
        textMessage.visibility = if (TextUtils.isEmpty(message)) 8 else 0
        // The new DebugUiUtil is also stored in debugUiUtil so that onDestroyView can cancel its
        // progress.
        ui.debugTrigger.setOnClickListener(ClickHandler(DebugUiUtil(getPassportProcessGlobalComponent().debugInfoUtil).also { debugUiUtil = it }))
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and not when the fragment is.
        commonViewModel.smartLockData.observe(viewLifecycleOwner,
                SmartLockObserver(this)
        )

        commonViewModel.commonEvent.observeEvent(viewLifecycleOwner, ActivityObserver2(this, 1))

        (viewModel as AuthTrackViewModel).identifierEvent.observeEvent(viewLifecycleOwner, ActivityObserver3(this, 1))

        if (!isLoginOnlyScreen()) {
            ImmutableStatusData.updateView(view)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The flag is read again here, as in onCreate, so both restore paths give the same value.
        if (savedInstanceState != null) {
            smartLockRequestSent = savedInstanceState.getBoolean("smartlock-request-sent", false)
        }
    }

    /**
     * Returns true if the filter's mask has the bit for SOCIAL or PHONISH, or if the track's f.p.d
     * is true. For example, a bitIndex of 2 tests mask value 4, so a mask of 5 matches and a mask
     * of 3 does not.
     */
    fun hasSocialAuthOptions(): Boolean {
        val filter = (track as AuthTrack).f.d
        val gis = arrayOf(AccountType.SOCIAL, AccountType.PHONISH)
        var containsSocialAuthOptions = false

        var i = 0
        while(i < gis.size) {
            val typeEnumFlag = gis[i]
            // the type's bit is set in the filter's flag mask
            if (((1 shl typeEnumFlag.bitIndex()) and filter.c.a.a) != 0) {
                containsSocialAuthOptions = true
                break
            }
            i++
        }

        return containsSocialAuthOptions || (track as AuthTrack).f.p.d
    }

    /**
     * True only when the device lacks the named system feature and no social options exist.
     */
    fun isLoginOnlyScreen(): Boolean {
        val packageManager = requireContext().packageManager
        return !packageManager.hasSystemFeature("android.hardware.type.yap") && !hasSocialAuthOptions()
    }

    object Factory {
        @JvmStatic
        fun newInstance(track: AuthTrack, error: EventError?): IdentifierFragment {
            // The returned fragment must be an IdentifierFragment for this cast to succeed. The
            // error is then put into its arguments, where onCreate reads it under the same key.
            val fragment = BaseDomikFragment.create(track, FragmentProvider(1)) as IdentifierFragment
            fragment.requireArguments().putParcelable("error-code", error)
            return fragment
        }
    }

    companion object {
        @JvmField
        val TAG: String = IdentifierFragment::class.java.canonicalName ?: "IdentifierFragment"
    }
}
