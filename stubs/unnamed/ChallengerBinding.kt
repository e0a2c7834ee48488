// Stand-in for the payment SDK's view binding of its bank (SBP) check screen (the payment SDK is not served).
package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class ChallengerBinding(
    val rootLayout: ConstraintLayout,
    val confirmExit: ConfirmExitBinding,
    val containerLayout: ConstraintLayout,
    val snackBarContainer: ConstraintLayout,
    val snackbarTextView: TextView
)
