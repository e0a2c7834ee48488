/*
 * Inflates the given layout once, at construction, with no parent. The result serves both as
 * rootView and as the BindingRoot root, and renderer wraps this instance.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity

abstract class InflatedView<V : View>(
    activity: FragmentActivity,
    @LayoutRes layoutRes: Int
) : BindingRoot<V> {

    /**
     * Root view created using provided layout res.
     */
    val rootView: V

    final override val root: V get() = rootView

    val renderer: ViewStateHolder

    init {
        val rootLayout = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @Suppress("UNCHECKED_CAST", "UNNECESSARY_SAFE_CAST", "CAST_NEVER_SUCCEEDS")
        rootView = rootLayout.inflate(layoutRes, null, false) as V
        // Built after rootView is assigned, so root is already set if it is read here.
        renderer = ViewStateHolder(ViewValueFunction(this))
    }

}
