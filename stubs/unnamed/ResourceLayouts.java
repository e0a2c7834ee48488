// Stand-in for the payment SDK's table of its layout resources (the payment SDK is not served): the ids of its
// layouts in res/layout.
package unnamed;

import com.yandex.payment.sdk.R;

public final class ResourceLayouts {
    public static final int paymentsdk_activity_challenger = R.layout.paymentsdk_activity_challenger;

    private ResourceLayouts() {
    }
}
