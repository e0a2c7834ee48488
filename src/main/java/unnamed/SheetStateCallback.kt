package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback(private val slab: RoundaboutSlab) : BottomSheetBehavior.c() {
    /**
     * Slide events are ignored; only state changes matter.
     */
    override fun b(view: View) {}

    // Closes the account selector once the sheet is collapsed (4) or hidden (5).
    override fun c(newState: Int, view: View) {
        if (newState == 5 || newState == 4) {
            slab.wishSource.send(AccountSelectorAction.Close)
        }
    }
}
