/*
 * Runs one deferred action on an untyped target, chosen by kind. Kind 0 hands a Carousel to
 * Carousel.a. Kind 1 works on a BottomSheetFragment's dialog. Every other value treats the target
 * as a ResultFragment and calls v() on its BaseActivity.
 */
package unnamed

import android.util.Log
import android.widget.FrameLayout
import androidx.constraintlayout.helper.widget.Carousel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yandex.passport.R
import com.yandex.payment.sdk.ui.BaseActivity
import com.yandex.payment.sdk.ui.common.ResultFragment

class CallbackRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Each branch casts target without checking it, so a kind that does not match the
            // target's type throws ClassCastException when run executes.
            0 -> Carousel.a(target as Carousel)
            1 -> {
                // The dialog is read as nullable, so this branch does nothing while the fragment
                // has no dialog.
                val target = target as BottomSheetFragment
                (target.dialog as BottomSheetDialog?)?.let { dialog ->
                    BottomSheetBehavior.from(dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!).let {
                        // 3 is the expanded state
                        it.m(3)
                        val callback = SheetCallback(target)
                        // This warning is logged on every run of this branch, before the callback
                        // list is replaced.
                        Log.w(
                            "BottomSheetBehavior",
                            "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks."
                        )
                        // replace every registered callback with this one
                        it.T.clear()
                        it.T.add(callback)
                    }
                }
            }
            else -> {
                // Any kind other than 0 and 1, negatives included, ends up here, and
                // requireActivity throws IllegalStateException if the fragment is not attached.
                val target = target as ResultFragment
                (target.requireActivity() as BaseActivity).v()
            }
        }
    }
}
