// Stand-in for the payment SDK's choice of its screens' theme (the payment SDK is not served): its one theme.
package unnamed

import android.content.Context

class ThemeHelper private constructor(val themeRes: Int) {
    companion object {
        @JvmStatic
        fun resolve(context: Context) = ThemeHelper(com.yandex.payment.sdk.R.style.PaymentSdkTheme)
    }
}
