// Stand-in for the payment SDK's table of its theme attributes (the payment SDK is not served): the ids
// of the attributes in res/values/pay.xml.
package unnamed;

import com.yandex.payment.sdk.R;

public final class AttrResources {
    public static final int paymentsdk_alternativePrimaryTextColor = R.attr.paymentsdk_alternativePrimaryTextColor;
    public static final int paymentsdk_warning_icon = R.attr.paymentsdk_warning_icon;

    private AttrResources() {
    }
}
