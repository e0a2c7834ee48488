// Stand-in for the payment SDK's choice of its screens' theme (the payment SDK is not served).
package unnamed;

import android.content.Context;

import com.yandex.payment.sdk.R;

public final class ThemeResolver {
    private ThemeResolver() {
    }

    public static ThemeResolver from(Context context) {
        return new ThemeResolver();
    }

    public int themeResId() {
        return R.style.PaymentSdkTheme;
    }
}
