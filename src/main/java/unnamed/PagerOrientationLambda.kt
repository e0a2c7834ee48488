/*
 * Applies a new pager orientation. It stores the matching RecyclerView constant on the pager view
 * and its adapter, then calls the binder's b and a helpers with the page offsets.
 */
package unnamed

import android.util.SparseArray

import androidx.recyclerview.widget.RecyclerView

import com.yandex.div.core.view2.divs.widgets.DivPagerView

class PagerOrientationLambda(
    private val pageOffsets: SparseArray<Float>,
    private val binder: DivPagerBinder,
    val pagerView: DivPagerView,
    private val divContext: ty2,
    private val pagerDelegate: PagerDiv
) : (PagerDiv.Orientation) -> Unit {
    override fun invoke(p1: PagerDiv.Orientation) {
        // Any value other than HORIZONTAL maps to VERTICAL.
        val orientation =
            if (p1 == PagerDiv.Orientation.HORIZONTAL) {
                RecyclerView.HORIZONTAL
            } else {
                RecyclerView.VERTICAL
            }

        pagerView.orientation = orientation
        (pagerView.viewPager.adapter as DivPagerBinder.PagerAdapter).l = pagerView.orientation
        DivPagerBinder.b(
            pageOffsets,
            binder,
            pagerView,
            divContext,
            pagerDelegate
        )
        DivPagerBinder.a(binder, pagerView, pagerDelegate, divContext)
    }
}
