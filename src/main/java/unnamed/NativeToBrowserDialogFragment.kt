/*
 * Asks the user whether to continue sign-in in a browser, starts browser authorization through the
 * view model, and turns the browser's return into a domik result event. The approval flag is read
 * from the arguments in onCreate. In onViewCreated it decides whether the prompt is skipped.
 * Confirming sets the flag and starts authorization, while refusing posts the result at once. On
 * return under request code 1001, the returned URI's scheme and authority are compared with the
 * expected callback URI and the outcome is reported to analytics. Every branch posts
 * createResult() to the common view model, so only the analytics event differs between outcomes.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.legacy.UiUtil

class NativeToBrowserDialogFragment : BaseDomikFragment(),
    DialogInterface.OnClickListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var progressBar: ProgressBar

    /**
     * When true, onViewCreated starts authorization directly instead of showing the confirmation
     * dialog.
     */
    private var userApproved: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required, and a missing bundle throws a NullPointerException here.
        val arguments = this.arguments!!
        userApproved = arguments.getBoolean("KEY_USER_APPROVAL", false)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any button other than positive or negative is ignored.
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Setting the flag first means a later onViewCreated on this same instance skips
                // the prompt.
                userApproved = true
                (viewModel as AuthUrlViewModel).startAuthorization(requireContext())
            }

            // Refusal ends the flow by posting the view model's result without opening the
            // browser.
            DialogInterface.BUTTON_NEGATIVE -> {
                (viewModel as AuthUrlViewModel).commonViewModel.domikResultEvent.postValue((viewModel as AuthUrlViewModel).createResult())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // request code of the browser authorization
            1001 -> {
                when {
                    // Success needs both RESULT_OK and a non-null intent. RESULT_OK with null data
                    // falls through to the last branch and is reported as a failure.
                    resultCode == Activity.RESULT_OK && data != null -> {
                        val authViewModel = viewModel as AuthUrlViewModel
                        val context = requireContext()

                        // Return from browser with a data should always match our resultUrl

                        val returnUri = data.data
                        // A null data URI counts as a mismatch. Only scheme and authority are
                        // compared, so a return URI that differs from the callback only in path or
                        // query still matches.
                        val isResultUrl = if (returnUri != null) {
                            val resultUri = SocialBrowserIntents.buildAuthCallbackUri(context)
                            StringUtils.isSameString(resultUri.scheme, returnUri.scheme) &&
                                    StringUtils.isSameString(resultUri.authority, returnUri.authority)
                        } else {
                            false
                        }

                        when {
                            isResultUrl -> {
                                authViewModel.reporter.eventReporter.report(
                                    Analytics.ReportType2.RETURN_SUCCESS,
                                    emptyMap(),
                                )
                                authViewModel.commonViewModel.domikResultEvent.postValue(authViewModel.createResult())
                            }

                            else -> {
                                val error = EventError("returnurl.malformed", 0)
                                // A mismatched return is reported as RETURN_FAILED, but the flow
                                // still continues by posting the same result as the success
                                // branch.
                                authViewModel.reporter.eventReporter.report(
                                    Analytics.ReportType2.RETURN_FAILED,
                                    mapOf(
                                        Pair(
                                            "error",
                                            error.a,
                                        ),
                                    ),
                                )
                                authViewModel.commonViewModel.domikResultEvent.postValue(authViewModel.createResult())
                            }
                        }
                    }

                    // The user left the browser without finishing, which is reported as cancelled
                    // rather than failed.
                    resultCode == Activity.RESULT_CANCELED -> {
                        val authViewModel = viewModel as AuthUrlViewModel
                        authViewModel.reporter.eventReporter.report(
                            Analytics.ReportType2.RETURN_CANCELLED,
                            emptyMap(),
                        )
                        authViewModel.commonViewModel.domikResultEvent.postValue(authViewModel.createResult())
                    }

                    else -> {
                        // Any other result code, including RESULT_OK without data, is reported
                        // with the fixed error value return_from_browser_failed.
                        val authViewModel = viewModel as AuthUrlViewModel
                        authViewModel.reporter.eventReporter.report(
                            Analytics.ReportType2.RETURN_FAILED,
                            mapOf(
                                Pair(
                                    "error",
                                    "return_from_browser_failed",
                                ),
                            ),
                        )
                        authViewModel.commonViewModel.domikResultEvent.postValue(authViewModel.createResult())
                    }
                }
            }
        }
        // The base class is called for every request code, so codes other than 1001 still reach
        // it.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflated layout must contain a ProgressBar with id progress, which is kept in
        // progressBar.
        return inflater.inflate(
            getDomikComponent().domikDesignProvider.b,
            container, false,
        ).also {
            progressBar = it.findViewById(R.id.progress)
            UiUtil.b(requireContext(), progressBar, R.color.passport_progress_bar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as AuthUrlViewModel).loadingState.observe(viewLifecycleOwner, LoadingStateObserver(this))
        (viewModel as AuthUrlViewModel).errorEvent.observe(viewLifecycleOwner, ErrorEventObserver(this, 1))
        (viewModel as AuthUrlViewModel).uriLiveData.observe(viewLifecycleOwner, UriObserver(this))
        // The observers are attached before this decision, so loading state, errors and the URI to
        // open are handled whether authorization starts now or after the positive button.
        if (userApproved) {
            (viewModel as AuthUrlViewModel).startAuthorization(requireContext())
        } else {
            // The fragment itself listens to both buttons, so the user's choice arrives in
            // onClick.
            val builder = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.passport_native_to_browser_prompt_title)
                .setMessage(R.string.passport_native_to_browser_prompt_message)
                .setPositiveButton(R.string.passport_native_to_browser_prompt_confirmation_title, this)
                .setNegativeButton(R.string.passport_native_to_browser_prompt_refusal_title, this)
            val dialog = builder.create()
            // PROMPT_SHOWN is reported only when the dialog is actually shown, not when earlier
            // approval skips it.
            dialog.show()
            (viewModel as AuthUrlViewModel).let {
                it.reporter.eventReporter.report(
                    Analytics.ReportType2.PROMPT_SHOWN,
                    emptyMap(),
                )
            }
        }
    }

    override fun getDialogId(): Int = 40

    /**
     * Declines every error code, whatever its value.
     */
    override fun shouldHandleError(errorCode: String): Boolean = false

    override fun createViewModel(component: PassportProcessGlobalComponent): LoadingViewModel {
        return getDomikComponent().newNativeToBrowserViewModel().apply {
            // The DomikResult argument is required, and a missing argument bundle or value throws
            // here.
            domikResult = requireArguments().getParcelable<DomikResult>("KEY_DOMIK_RESULT")!!
        }
    }

    companion object {
        /**
         * The canonical class name, exposed as a static field for Java callers.
         */
        @JvmField
        val TAG: String = NativeToBrowserDialogFragment::class.java.canonicalName
    }
}
