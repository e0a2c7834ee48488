/*
 * Positions one child of a vertical linear container and moves a shared top offset down past it.
 * The horizontal position follows the child's gravity, resolved for the container's layout
 * direction. The vertical position comes from the shared counter, which grows by an optional h
 * amount, the top margin, the child's height and its bottom margin. Because every call mutates the
 * same topOffset, the order of calls decides the vertical order of the children.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import com.yandex.div.core.widget.LinearContainerLayout
import com.yandex.div.internal.widget.DivLayoutParams

/**
 * Lays out one child of a vertical container and advances the shared top offset.
 */
class VerticalChildLayoutAction(
    private val defaultGravity: Int,
    private val container: LinearContainerLayout,
    private val availableWidth: Int,
    private val rightEdge: Int,
    private val topOffset: MutableCounter
) : Lambda(2), Function2<View, Number, Unit> {

    override fun invoke(child: View, index: Number) {
        // The index arrives as a Number and is narrowed to Int for the r(position) check.
        val position = index.toInt()
        val width = child.getMeasuredWidth()
        val height = child.getMeasuredHeight()

        val marginLayoutParams = child.getLayoutParams()

        // The cast throws if a child carries layout params of any other type.
        val layoutParams = marginLayoutParams as DivLayoutParams
        var gravity = layoutParams.a

        // A negative gravity on the child means unset, so the container-wide default is used.
        if (gravity < 0) {
            gravity = this.defaultGravity
        }

        val layoutDirection = ViewCompat.getLayoutDirection(this.container)
        // getAbsoluteGravity turns START/END into LEFT/RIGHT for the current direction, and
        // masking with 7 keeps only the horizontal bits. Example: START in a right-to-left
        // container becomes RIGHT.
        val absoluteGravity = GravityCompat.getAbsoluteGravity(gravity, layoutDirection) and 7
        val childLeft = when (absoluteGravity) {
            Gravity.CENTER_HORIZONTAL -> {
                val width1 = this.availableWidth
                // Example: availableWidth 100, width 40 and leftMargin 10 give 70.
                // HashUtils.centerOffset combines that with the right margin, 2 and paddingLeft.
                val left = width1 - width + layoutParams.leftMargin
                HashUtils.centerOffset(left, layoutParams.rightMargin, 2, this.container.paddingLeft)
            }
            Gravity.RIGHT -> {
                // Example: rightEdge 200, width 40 and rightMargin 8 put the child's left edge at
                // 152.
                this.rightEdge - width - layoutParams.rightMargin
            }
            Gravity.LEFT -> {
                this.container.paddingLeft + layoutParams.leftMargin
            }
            else -> {
                this.container.paddingLeft + layoutParams.leftMargin
            }
        }

        val layout = this.container.r(position)

        // When r(position) is true, the amount from h is added before this child's top margin.
        if (layout) {
            val divider = LinearContainerLayout.h(this.container)
            this.topOffset.value = this.topOffset.value + divider
        }

        // Example: an offset of 10 with a top margin of 4 puts the child's top at 14.
        val childTop = this.topOffset.value + layoutParams.topMargin
        this.topOffset.value = childTop


        child.layout(childLeft, childTop, childLeft + width, childTop + height)
        val bottomMargin = layoutParams.bottomMargin
        // Continuing the example, a height of 30 and a bottom margin of 6 leave the counter at 50
        // for the next child.
        this.topOffset.value = this.topOffset.value + height + bottomMargin
    }
}
