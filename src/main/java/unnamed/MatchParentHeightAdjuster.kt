/*
 * Runs once per child of a LinearContainerLayout and handles only children whose height is
 * MATCH_PARENT. While layout.u is zero, it raises u to the child's vertical margins. Otherwise it
 * calls layout.u with the child, the counter's current value and its measured width, then passes
 * the measured height plus margins to layout.y.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.div.core.widget.LinearContainerLayout
import com.yandex.div.internal.widget.DivLayoutParams
import kotlin.math.max

class MatchParentHeightAdjuster(
    val layout: LinearContainerLayout,
    val counter: MutableCounter,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val number = counter.count
        // This is read before the height check, so the branch depends on u as it was on entry.
        val defMaxHeight = layout.u == 0
        val childDivLayoutParams = view.layoutParams as DivLayoutParams

        if (childDivLayoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            return
        }

        if (defMaxHeight) {
            // Здесь можем зарезолвить только пассивную часть - вертикальные внешние отступы дочерних
            // элементов.
            layout.u =
                max(layout.u, childDivLayoutParams.topMargin + childDivLayoutParams.bottomMargin)
        } else {
            // Замеряем дочерний элемент и учитываем его высоту вместе с вертикальными внешними
            // отступами.
            layout.u(view, number, view.measuredWidth)

            val childHeight = view.measuredHeight
            layout.y(
                number,
                childHeight + childDivLayoutParams.topMargin + childDivLayoutParams.bottomMargin
            )
        }
    }
}
