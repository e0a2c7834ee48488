/*
 * A bottom-sheet dialog fragment that makes its view's parent transparent once the activity is
 * created, and posts a CallbackRunnable after view creation when UiUtil.f accepts the view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.yandex.passport.legacy.UiUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetFragment : BottomSheetDialogFragment() {
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view!!.parent as View).setBackgroundColor(TRANSPARENT_COLOR)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (UiUtil.f(view)) {
            view.post(CallbackRunnable(this, 1))
        }
    }

    companion object {
        /**
         * Color 0 has zero alpha in Android's ARGB encoding, so the parent container is fully
         * transparent.
         */
        const val TRANSPARENT_COLOR = 0
    }
}
