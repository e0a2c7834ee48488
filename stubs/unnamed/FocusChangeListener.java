// Stand-in for the payment SDK's focus listener of its e-mail field (the SDK is not served): tells
// the field's owner about the focus and, once the user leaves the field, shows a validation error.
package unnamed;

import android.view.View;

import com.yandex.payment.sdk.ui.view.EmailView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    private final EmailView emailView;

    public FocusChangeListener(EmailView emailView) {
        this.emailView = emailView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        emailView.getOnFocusChanged().invoke(hasFocus);
        if (!hasFocus) {
            emailView.validateEmail(true);
        }
    }
}
