/*
 * Small helpers for casting the payment API, indexing bind modes, hiding the keyboard, looking up
 * theme attributes, and deferring focus and layout work on views.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Throws instead of returning null when the given API is not an InternalPaymentApi.
 */
val CardBindingApi.requirePaymentApi: InternalPaymentApi
    get() = this as? InternalPaymentApi ?: throw RuntimeException("Incorrect PaymentApi provided")

/**
 * Fixed mapping: ALWAYS gives 2 and DYNAMIC gives 1.
 */
internal val PaymentBindMode.ordinalToIndex: Int
    get() = when (this) {
        PaymentBindMode.ALWAYS -> 2
        PaymentBindMode.DYNAMIC -> 1
    }

internal fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

internal fun resolveThemeAttr(@AttrRes attrRes: Int, theme: Resources.Theme): TypedValue? {
    val typedValue = TypedValue()
    // Passing true resolves references, so an attribute pointing at another resource yields that
    // resource's data; an unresolved attribute gives null.
    return if (theme.resolveAttribute(attrRes, typedValue, true)) typedValue else null
}

@ColorInt
internal fun resolveThemeColor(@AttrRes attrColor: Int, theme: Resources.Theme): Int {
    // An unresolved attribute throws rather than falling back to a default color.
    return resolveThemeAttr(attrColor, theme)?.data ?: throw RuntimeException("Theme does not contains all required colors")
}

internal fun EditText.focusEditText() {
    requestFocus()
    // Focus is requested at once, and further work is posted to the view's message queue.
    post(ViewActionRunnable(this, 1))
}

internal inline fun View.doOnGlobalLayout(noinline action: (View) -> Unit) =
    viewTreeObserver.addOnGlobalLayoutListener(LayoutActionListener(this, action))
