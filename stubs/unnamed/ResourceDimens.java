// Stand-in for the payment SDK's table of its dimension resources (the payment SDK is not served): the ids of the
// sizes in res/values/pay.xml.
package unnamed;

import com.yandex.payment.sdk.R;

public final class ResourceDimens {
    public static final int paymentsdk_large_screen_width_threshold = R.dimen.paymentsdk_large_screen_width_threshold;
    public static final int paymentsdk_large_screen_compact_width = R.dimen.paymentsdk_large_screen_compact_width;

    private ResourceDimens() {
    }
}
