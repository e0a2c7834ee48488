/*
 * Shifts each ViewPager2 page along the pager's axis. The shift comes from the translation offsets
 * of that page and of its neighbour, scaled by how far the page is from centre. Each result is
 * also stored per adapter position in the shared pageTranslations array.
 */
package unnamed

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import kotlin.math.sign

internal class PagerPageTransformer(
    private val pagerTransformerOwner: PagerTransformerOwner,
    private val divPager: PagerDiv,
    private val divView: DivPagerView,
    private val resolver: ExpressionResolver,
    private val margin: Float,
    private val peekOffset: Float,
    private val columnSpacing: Float,
    private val orientation: PagerDiv.Orientation,
    private val pageTranslations: SparseArray<Float>,
) : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val margin = margin
        val peekOffset = peekOffset
        val divPager = divPager
        val divView = divView
        val resolver = resolver
        val orientation = orientation
        val pageTranslations = pageTranslations

        // This assumes the page sits in the pager's internal RecyclerView, which is the pager's
        // first child; any other hierarchy makes these casts throw.
        val viewPager = view.parent.parent as ViewPager2
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        val layoutManager = recyclerView.layoutManager
        val currentPosition = layoutManager?.getPosition(view) ?: return

        // sign(position) picks the neighbour: a position of 0.7 uses currentPosition - 1, -0.7
        // uses currentPosition + 1, and exactly 0 reuses the current page.
        val previousOffset = PagerTransformerOwner.pageTranslation(
            divPager,
            divView,
            resolver,
            currentPosition - sign(position).toInt(),
            margin,
            peekOffset
        )

        val currentOffset = PagerTransformerOwner.pageTranslation(
            divPager,
            divView,
            resolver,
            currentPosition,
            margin,
            peekOffset
        )

        // With offsets 10 and 12, spacing 4 and position 0.5, translation is (10 + 12 + 4) * -0.5
        // = -13. A centred page (position 0) gets 0.
        var translation = (previousOffset + currentOffset + columnSpacing) * -position
        if (divView.isRtl && orientation == PagerDiv.Orientation.HORIZONTAL) {
            translation = -translation
        }

        // The value is stored before the RTL-adjusted translation is applied, so the array holds
        // exactly what the view receives.
        pageTranslations.put(currentPosition, translation)

        if (orientation == PagerDiv.Orientation.HORIZONTAL) {
            view.translationX = translation
        } else {
            view.translationY = translation
        }
    }
}
