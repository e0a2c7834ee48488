/*
 * Measures one child of a linear container and is invoked once per child. Children whose width is
 * `MATCH_PARENT` get a share of `remainingSize` in proportion to their weight. After that, every
 * child's height and width, margins included, are fed back into the layout. `remainingSize` and
 * `remainingWeight` are shared across calls, so each weighted child shrinks what later children
 * split.
 */
package unnamed

import android.view.View
import com.yandex.div.core.widget.LinearContainerLayout
import com.yandex.div.internal.widget.DivLayoutParams

class LinearChildMeasurer(
    val childCount: Int,
    val layout: LinearContainerLayout,
    val remainingSize: MutableCounter,
    val remainingWeight: MutableWeight,
    val orientation: Int,
) : (View) -> Unit {
    override fun invoke(child: View) {
        val layoutParams = child.layoutParams as DivLayoutParams
        val layoutWidth: Int = layoutParams.width
        val widthMatchParent = -1 == layoutWidth
        if (widthMatchParent) {
            // When `childCount` is zero or below, the child is passed 0 rather than a weighted
            // share.
            if (childCount <= 0) {
                layout.u(child, orientation, 0)
            } else {
                val childWeight = layoutParams.d
                val fixedHeight = remainingSize.count
                val weight = remainingWeight.value

                // a MATCH_PARENT child without its own weight counts with weight 1
                var realWeight = if (childWeight > 0) childWeight else if (widthMatchParent) 1f else 0f
                // Example: with 300 remaining and total weight 3, a child of weight 1 gets 100,
                // leaving 200 for a remaining weight of 2.
                var childHeight: Int = (realWeight * fixedHeight / weight).toInt()
                realWeight = if (childWeight > 0) childWeight else if (widthMatchParent) 1f else 0f
                remainingWeight.value = weight - realWeight
                remainingSize.count = fixedHeight - childHeight
                layout.u(child, orientation, childHeight)
            }
        }

        val childHeight: Int = child.measuredHeight
            .plus(layoutParams.topMargin)
            .plus(layoutParams.bottomMargin)
        layout.y(orientation, childHeight)

        val fixedWidth = layout.f
        val childWidth: Int = child.measuredWidth
            .plus(layoutParams.leftMargin)
            .plus(layoutParams.rightMargin)
        // Adds the child's width to the running width, but only if that does not lower it, so a
        // negative width from margins leaves `f` unchanged.
        layout.f = Math.max(fixedWidth, fixedWidth + childWidth)
        layout.x(child)
    }
}
