/*
 * Creates a NestedScrollViewBuilder with the themed context, sets its id, attaches it to a
 * ParentScope receiver and runs init with the builder as receiver.
 */
package com.yandex.passport.common.ui.view

import dsl.ParentScope
import dsl.ViewScope

import androidx.annotation.Keep
import androidx.core.widget.NestedScrollView

import themes.themedContext

/**
 * Creates a [NestedScrollViewBuilder] view and adds it to the layout hierarchy.
 */
@Keep
internal inline fun ViewScope.nestedScrollView(
    id: Int = -1,
    themeRes: Int = 0,
    styleRes: Int = 0,
    crossinline init: NestedScrollViewBuilder.() -> Unit,
): NestedScrollView {

    // The second argument is always 0, so only styleRes reaches the view.
    val instance = NestedScrollViewBuilder(ctx.themedContext(themeRes), 0, styleRes)
    if (id != -1) {
        instance.id = id
    }
    if (this is ParentScope) {
        instance.addToParent()
    }
    // The builder is returned typed as NestedScrollView, so its ParentScope members are usable
    // only inside init.
    instance.init()
    return instance
}
