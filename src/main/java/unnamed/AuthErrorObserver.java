/*
 * Handles each error event for the cookie login fragment by picking one of three outcomes in
 * order. A user cancellation code closes the activity as cancelled. A fragment with finishOnError
 * set closes the activity with result code 5 and the resolved error text in the extras. Any other
 * case keeps the screen open and shows a warning dialog offering retry and cancel. The message
 * shown or returned comes from the view model's errors mapping of the error code, so the view
 * model must be initialised before any error other than cancellation arrives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.EventError;

public final class AuthErrorObserver implements ChangeObserver {

    public final CookieAuthFragment fragment;

    public AuthErrorObserver(CookieAuthFragment cookieAuthFragment) {
        this.fragment = cookieAuthFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EventError eventError = (EventError) obj;
        CookieAuthFragment cookieAuthFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cookieAuthFragment, "this$0");
        Intrinsics.checkNotNullParameter(eventError, "it");
        String errorCode = eventError.errorCode;
        // Only this exact code takes the cancel path; setResult(0) is Activity.RESULT_CANCELED,
        // and no extras are attached.
        if (Intrinsics.areEqual(errorCode, "fake.user.cancelled")) {
            Activity requireActivity = cookieAuthFragment.requireActivity();
            requireActivity.setResult(0);
            requireActivity.finish();
        } else if (cookieAuthFragment.finishOnError) {
            CookieAuthViewModel cookieAuthViewModel = cookieAuthFragment.viewModel;
            if (cookieAuthViewModel == null) {
                // Reached when the view model was never assigned; this call throws, so the
                // following throw null never runs.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            int messageId = cookieAuthViewModel.errors.messageIdOf(errorCode);
            Intent intent = new Intent();
            String errorText = cookieAuthFragment.getString(messageId);
            Intrinsics.checkNotNullExpressionValue(errorText, "getString(messageId)");
            Bundle bundle = new Bundle();
            bundle.putString("passport-login-error-text", errorText);
            intent.putExtras(bundle);
            Activity requireActivity = cookieAuthFragment.requireActivity();
            requireActivity.setResult(5, intent);
            requireActivity.finish();
        } else {
            Context requireContext = cookieAuthFragment.requireContext();
            WarningDialogBuilder warningDialogBuilder = new WarningDialogBuilder(requireContext);
            CookieAuthViewModel cookieAuthViewModel2 = cookieAuthFragment.viewModel;
            if (cookieAuthViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            warningDialogBuilder.setMessage(cookieAuthViewModel2.errors.messageIdOf(errorCode));
            warningDialogBuilder.setPositiveButton(R.string.passport_reg_try_again, new DialogClickListener3(cookieAuthFragment, 0));
            DialogClickListener dialogClickListener = new DialogClickListener(cookieAuthFragment);
            // The negative button and the cancel listener are set straight on builder fields,
            // unlike the message and the positive button, which go through setters.
            warningDialogBuilder.negativeButtonText = requireContext.getText(R.string.passport_reg_cancel);
            warningDialogBuilder.negativeButtonListener = dialogClickListener;
            warningDialogBuilder.cancelListener = new DialogClickListener2(cookieAuthFragment);
            warningDialogBuilder.show();
        }
    }
}
