/*
 * Inflates one fixed layout resource with the context's LayoutInflater and ignores both int
 * arguments.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View

class ViewInflater(val layoutRes: Int) : (Context, Int, Int) -> View {
    override fun invoke(ctx: Context, first: Int, second: Int): View {
        val layoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root, the XML root's layout params are not applied.
        return layoutInflater.inflate(layoutRes, null, false)
    }
}
