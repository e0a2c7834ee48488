/*
 * A backend error with the fixed code captcha.required that also carries a captcha id given by the
 * caller.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CaptchaRequiredException extends BackendException {
    @NonNull
    public final String captchaId;

    public CaptchaRequiredException(@NonNull String str) {
        super("captcha.required", null);
        this.captchaId = str;
    }
}
