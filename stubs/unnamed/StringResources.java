// Stand-in for the payment SDK's table of its string resources (the payment SDK is not served): the ids of the texts in
// res/values/payment.xml.
package unnamed;

import com.yandex.payment.sdk.R;

public final class StringResources {
    public static final int paymentsdk_sbp_open_bank_title = R.string.paymentsdk_sbp_open_bank_title;
    public static final int paymentsdk_sbp_payment_waiting_title = R.string.paymentsdk_sbp_payment_waiting_title;
    public static final int paymentsdk_sbp_waiting_info = R.string.paymentsdk_sbp_waiting_info;
    public static final int paymentsdk_sbp_something_went_wrong = R.string.paymentsdk_sbp_something_went_wrong;
    public static final int paymentsdk_sbp_something_went_wrong_description =
            R.string.paymentsdk_sbp_something_went_wrong_description;
    public static final int paymentsdk_sbp_payment_bank_not_open_title = R.string.paymentsdk_sbp_payment_bank_not_open_title;
    public static final int paymentsdk_sbp_payment_bank_not_open_description =
            R.string.paymentsdk_sbp_payment_bank_not_open_description;

    private StringResources() {
    }
}
