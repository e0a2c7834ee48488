// Stand-in for the payment SDK's helpers of its screens (the payment SDK is not served): the holder of a
// screen's components (its parent fragment or its activity) and hiding the keyboard.
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.yandex.payment.sdk.ui.ComponentHolder

fun findComponentHolder(fragment: Fragment): ComponentHolder {
    var parent = fragment.parentFragment
    while (parent != null) {
        if (parent is ComponentHolder) return parent
        parent = parent.parentFragment
    }
    return fragment.requireActivity() as ComponentHolder
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
