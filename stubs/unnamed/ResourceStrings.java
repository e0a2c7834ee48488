// Stand-in for the payment SDK's table of its string resources (the payment SDK is not served): the ids of the texts
// in res/values/pay.xml.
package unnamed;

import com.yandex.payment.sdk.R;

public final class ResourceStrings {
    public static final int paymentsdk_cancel_payment_title = R.string.paymentsdk_cancel_payment_title;
    public static final int paymentsdk_exit_title = R.string.paymentsdk_exit_title;

    private ResourceStrings() {
    }
}
