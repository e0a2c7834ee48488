/*
 * A click handler that opens the license screen. It keeps the merchant name, merchant info and
 * position given at construction. On each click it builds a LicenseFragment from them and passes
 * it, with host.a_5, to BaseActivity.B.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.yandex.payment.sdk.core.data.MerchantInfo;
import com.yandex.payment.sdk.ui.BaseActivity;
import com.yandex.payment.sdk.ui.payment.license.LicenseFragment;

public final class LicenseClickListener implements View.OnClickListener {
    public final com.yandex.payment.sdk.ui.common.a host;
    public final MerchantInfo merchantInfo;
    public final String merchantName;
    public final int position;

    public LicenseClickListener(String str, MerchantInfo merchantInfo, int index, com.yandex.payment.sdk.ui.common.a aVar) {
        this.merchantName = str;
        this.merchantInfo = merchantInfo;
        this.position = index;
        this.host = aVar;
    }

    @Override
    // android.view.View.OnClickListener
    public void onClick(View view) {
        com.yandex.payment.sdk.ui.common.a host = this.host;
        // A null host throws here, before any fragment is built.
        Intrinsics.checkNotNullParameter(host, "this$0");

        // the value of this static read is not used
        int unused = LicenseFragment.c_4;

        // Open "LicenseFragment"

        String merchantName = this.merchantName;

        MerchantInfo merchantInfo = this.merchantInfo;

        int position = this.position;

        // The fragment is built only from values fixed at construction, so every click on a given
        // listener opens the same license.
        LicenseFragment fragment = LicenseFragment.a.a(merchantName, merchantInfo, position);

        BaseActivity.B(
                host.a_5,
                fragment,
                true,
                0,
                4);
    }
}
