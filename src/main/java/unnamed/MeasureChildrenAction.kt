/*
 * A per-view callback that measures a child of the layout again. It passes layout.u an exact width
 * spec built from state.count and the child's current measured width.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.div.core.widget.LinearContainerLayout
import com.yandex.div.internal.widget.DivLayoutParams

internal class MeasureChildrenAction(
    private val layout: LinearContainerLayout,
    private val state: LayoutSpec,
) : (View) -> Unit {

    override fun invoke(child: View) {
        val widthSpec = DivSizeUtils.makeExactMeasureSpec(state.count)
        // The cast throws if the child's layout params are not DivLayoutParams.
        val height = (child.layoutParams as DivLayoutParams).height

        // Only children with a MATCH_PARENT height or the -3 height marker are measured again
        if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == -3) {
            layout.u(child, widthSpec, child.measuredWidth)
        }
    }
}
