/*
 * Per-child callback: when the layout's r accepts the index, it derives a position from the child
 * and passes it with the canvas to the layout's k.
 */
package unnamed

import android.graphics.Canvas
import android.view.View
import com.yandex.div.core.widget.LinearContainerLayout
import com.yandex.div.internal.widget.DivLayoutParams

class DividerDrawer(
    private val layout: LinearContainerLayout,
    private val canvas: Canvas,
) : (View, Int) -> Unit {

    override fun invoke(view: View, index: Int) {
        if (layout.r(index)) {
            // For example, top 100, topMargin 8, l 4 and n 2 give 86.
            val position = view.top -
                    (view.layoutParams as DivLayoutParams).topMargin -
                    layout.l -
                    layout.n
            layout.k(canvas, position)
        }
    }
}
