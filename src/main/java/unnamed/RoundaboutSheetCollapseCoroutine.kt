/*
 * Waits 100 ms, passes STATE_EXPANDED to the sheet behavior, then registers a SheetStateCallback
 * that sends Close on states 4 or 5.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun RoundaboutSlab.collapseSheet() {
    delay(100.milliseconds)
    bottomsheetUi.bottomSheetBehavior.apply {
        this.m(BottomSheetBehavior.STATE_EXPANDED)
        this.a(SheetStateCallback(this@collapseSheet))
    }
}
