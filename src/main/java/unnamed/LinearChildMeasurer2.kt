/*
 * Measures one linear-container child per call, as a Function2 over (child, index). Each call adds
 * the child's weight to container.w and measures the child according to its width mode. It then
 * folds the child's measured state, its height with margins and its width with margins into
 * container fields, so those running totals are shared and grow across calls.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.div.core.widget.LinearContainerLayout
import com.yandex.div.internal.widget.DivLayoutParams
import kotlin.math.max

class LinearChildMeasurer2(
  private val container: LinearContainerLayout,
  private val widthMeasureSpec: Int,
  // holds the height measure spec passed on when measuring the child
  private val sizeSpec: LayoutSpec
) : Function2<View, Int, Unit> {

  override fun invoke(child: View, childIndex: Int) {
    if (container.r(childIndex)) {
      container.f += LinearContainerLayout.i(container)
    }

    val childLayoutParams = child.layoutParams as DivLayoutParams
    var childWeight = childLayoutParams.d
    // The negated test also catches NaN. A weight of 0.5 is kept, while 0 or NaN becomes 1 for a
    // MATCH_PARENT width and 0 otherwise.
    if (!(childWeight > 0)) {
      childWeight = if (childLayoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) 1f else 0f
    }
    container.w += childWeight

    when {
      // The early return skips measuring and every update below, but the weight is already
      // counted.
      childLayoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT && DivSizeUtils.isExactMeasureSpec(widthMeasureSpec) -> return

      childLayoutParams.width == -3 -> {
        val originalChildLayoutParams = childLayoutParams
        val originalChildHeight = originalChildLayoutParams.h

        // Width -3 is measured as WRAP_CONTENT with h raised to Integer.MAX_VALUE, and both are
        // restored afterwards so the params still hold -3.
        originalChildLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        originalChildLayoutParams.h = Integer.MAX_VALUE
        container.measureChildWithMargins(child, widthMeasureSpec, 0, sizeSpec.value, 0)

        originalChildLayoutParams.width = -3
        originalChildLayoutParams.h = originalChildHeight

        container.g = max(
          container.g,
          container.g + child.measuredWidth +
              originalChildLayoutParams.leftMargin + originalChildLayoutParams.rightMargin,
        )

        container.s.add(child)
      }

      childLayoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT -> {
        container.measureChildWithMargins(
          child, widthMeasureSpec, 0, sizeSpec.value, 0
        )
      }

      else -> {
        // Without an exact width spec, MATCH_PARENT is measured as WRAP_CONTENT and restored right
        // after.
        childLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        container.measureChildWithMargins(
          child, widthMeasureSpec, 0, sizeSpec.value, 0
        )
        childLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        container.h = max(
          container.h,
          container.h + child.measuredWidth +
              childLayoutParams.leftMargin + childLayoutParams.rightMargin
        )
      }
    }

    container.i = View.combineMeasuredStates(container.i, child.measuredState)

    container.y(
      sizeSpec.value,
      child.measuredHeight + childLayoutParams.topMargin + childLayoutParams.bottomMargin)

    container.x(child)

    container.f = max(
      container.f,
      container.f + child.measuredWidth +
          childLayoutParams.leftMargin + childLayoutParams.rightMargin
    )
  }
}
