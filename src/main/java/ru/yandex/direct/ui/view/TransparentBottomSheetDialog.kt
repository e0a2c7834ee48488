/*
 * A bottom sheet dialog with a transparent theme that opens fully expanded instead of in its
 * collapsed peek state.
 */
package ru.yandex.direct.ui.view

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.yandex.direct.R

class TransparentBottomSheetDialog constructor(context: Context)
    : BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {

    init {
        setOnShowListener { di: DialogInterface ->
            // Expand the sheet once it has been laid out
            Handler().post {
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
