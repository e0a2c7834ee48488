/*
 * Makes a NestedScrollView that is also a ParentScope, so child views can be declared inside it.
 * Layout params, invoke, addToParent and attachTo all forward to a ParentScopeDelegate built with
 * ViewCreator. At construction the view passes itself to attachTo, so children are added to this
 * scroll view.
 */
package com.yandex.passport.common.ui.view

import dsl.ParentScope
import dsl.ParentScopeDelegate

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.core.widget.NestedScrollView

@Keep
internal class NestedScrollViewBuilder @JvmOverloads constructor(
    context: Context,
    styleAttr: Int = 0,
    defStyleRes: Int = 0,
) : NestedScrollView(context, null, defStyleRes), ParentScope {
    override val ctx: Context
        get() = context
    /**
     * The delegate must be declared above the init block, because Kotlin runs initializers in
     * order and attachTo would otherwise reach a null delegate.
     */
    private val delegate = ParentScopeDelegate(context, ViewCreator)

    override fun generateLayoutParams(width: Int, height: Int): FrameLayout.LayoutParams {
        // The cast throws ClassCastException if the delegate returns any other kind of layout
        // params.
        return delegate.generateLayoutParams(width, height) as FrameLayout.LayoutParams
    }

    override fun <V : View> V.invoke(init: V.() -> Unit): V {
        return with(delegate) { this@invoke.invoke(init) }
    }

    override fun View.addToParent() {
        with(delegate) { this@addToParent.addToParent() }
    }

    override fun attachTo(viewManager: ViewManager) {
        delegate.attachTo(viewManager)
    }

    init {
        // This works because a ViewGroup is a ViewManager.
        attachTo(this)
    }
}
