/*
 * Called for each child while measuring a LinearContainerLayout. For match-parent children under
 * an exact width spec, it raises the layout's f field by the child's left and right margins.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.div.core.widget.LinearContainerLayout
import com.yandex.div.internal.widget.DivLayoutParams
import kotlin.math.max

/**
 * Функция для изменения максимального горизонтального отступа в дочерних элементах.
 */
class MaxMarginAdjuster(
    private val self: LinearContainerLayout,
    private val widthMeasureSpec: Int
) : Function1<View, Unit> {

    /**
     * Children that are not match-parent, or any child when the width spec is not exact, leave f
     * untouched.
     */
    override fun invoke(child: View) {
        if (((child.layoutParams as DivLayoutParams).width == ViewGroup.LayoutParams.MATCH_PARENT &&
                isExactMeasureSpec(widthMeasureSpec)).not()
        ) {
            return
        }

        val current = self.f
        val params = child.layoutParams as DivLayoutParams
        // The margins are added to f rather than compared with it. With f 10 and margins 4 and 6,
        // f becomes 20, so over several children f grows by the sum of their margins; a negative
        // total leaves f unchanged.
        self.f = max(
            current,
            params.leftMargin + params.rightMargin + current
        )
    }
}
