/*
 * Acts as a per-child callback, given a View and its position, that updates the
 * LinearContainerLayout passed in at construction. For each child it may first grow container.f,
 * then adds the child's weight to container.w. It then either measures the child at once through
 * container.s or records it in container.v and/or container.t for later. All of this state lives
 * in the container, so each call builds on what earlier calls left there.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.div.core.widget.LinearContainerLayout
import com.yandex.div.internal.widget.DivLayoutParams

internal class ChildLayoutAction(
    private val container: LinearContainerLayout,
    private val orientation: Int,
    private val layoutSpec: LayoutSpec,
) : (View, Int) -> Unit {

    override fun invoke(child: View, position: Int) {
        // Add divider size before current child.
        if (container.r(position)) {
            container.f += LinearContainerLayout.h(container)
        }

        // Accumulate child weight; a match-parent child without weight counts as 1.
        (child.layoutParams as DivLayoutParams).let {
            val weight = it.c
            container.w += if (weight > 0) weight else if (it.height == ViewGroup.LayoutParams.MATCH_PARENT) 1f else 0f
        }

        // Here we either measure child and get measured size or just save param to measure it later.
        val width = orientation
        val height = layoutSpec.height

        val params = child.layoutParams as DivLayoutParams
        val isExactWidth = isExactMeasureSpec(width)

        // Match-parent height inside an exact height spec.
        val needMeasureForBottomGravity = (child.layoutParams as DivLayoutParams).height ==
                ViewGroup.LayoutParams.MATCH_PARENT && isExactMeasureSpec(height)

        // With an exact width spec, the child is measured now unless it has MATCH_PARENT height
        // under an exact height spec. With any other width spec, it is measured now only if its
        // own width is not MATCH_PARENT.
        val shouldMeasure = if (isExactWidth) {
            !needMeasureForBottomGravity
        } else {
            params.width != ViewGroup.LayoutParams.MATCH_PARENT
        }

        if (shouldMeasure) {
            container.s(child, width, height, true, true)
        } else {
            // A deferred child is added to v only when the width spec is not exact, for example a
            // MATCH_PARENT-width child under an inexact spec.
            if (!isExactWidth) {
                container.v.add(child)
            }

            // A child deferred for the bottom-gravity case is kept out of t, and its margins are
            // not counted in f.
            if (!needMeasureForBottomGravity) {
                container.t.add(child)
                container.f = maxOf(
                    container.f,
                    run {
                        val offsetBase = container.f
                        val dynamicChildOffset = (child.layoutParams as DivLayoutParams).let { it.topMargin + it.bottomMargin }
                        offsetBase + dynamicChildOffset
                    }
                )
            }
        }
    }

}
