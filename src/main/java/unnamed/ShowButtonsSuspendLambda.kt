/*
 * After a short delay, passes the expanded state and then the bottom sheet callback to the bottom
 * sheet behavior held by the container.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomsheetActivity
import kotlinx.coroutines.delay

internal suspend fun LogoutBottomsheetActivity.showButtons() {
    // небольшая пауза перед раскрытием bottomsheet
    delay(TimeSpan(0, 0, 0, 100).toMillis())
    (bottomSheetContainer.value as BottomSheetContainer).bottomSheetBehavior.apply {
        m(BottomSheetBehavior.STATE_EXPANDED)
        a(bottomSheetCallback.value)
    }
}
