// Stand-in for the payment SDK's holder of the result texts in use (the payment SDK is not served).
package unnamed;

import com.yandex.payment.sdk.R;

public final class ProgressResultConstantsHolder {
    public static ProgressResultConstants instance =
            new ProgressResultConstants(R.string.paymentsdk_bind_success, R.string.paymentsdk_pay_success);
    /** The icon of a screen's loading state. */
    public static int loadingIcon = R.drawable.paymentsdk_ic_progress;

    private ProgressResultConstantsHolder() {
    }
}
