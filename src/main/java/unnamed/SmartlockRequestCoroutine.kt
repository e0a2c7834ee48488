/*
 * After a three-second delay, hides the loading view, shows the content and re-enables focus and
 * input on the identifier field.
 */
package unnamed

import android.view.View
import com.yandex.passport.legacy.UiUtil

class SmartlockRequestCoroutine(
    private val fragment: IdentifierFragment
) {

    suspend operator fun invoke() {
        // Give the smartlock request time before unlocking the input
        delayCoroutine(3000L)
        val views = fragment.ui
        views.loadingView.visibility = View.GONE
        views.contentView.visibility = View.VISIBLE
        views.identifierInput.run {
            isFocusable = true
            isFocusableInTouchMode = true
            isEnabled = true
        }
        val ui = views
        // Only when isYapDevice() is true are the input and keyboard views passed to UiUtil.m.
        if (fragment.isYapDevice()) {
            UiUtil.m(ui.identifierInput, ui.keyboardView)
        }
    }
}
