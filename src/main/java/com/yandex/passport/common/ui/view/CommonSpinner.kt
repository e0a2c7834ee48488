/*
 * Creates a CommonSpinner through CommonSpinnerFactory using the scope's themed context, and adds
 * it to the parent when the scope is a ParentScope.
 */
package com.yandex.passport.common.ui.view

import dsl.ParentScope
import dsl.ViewScope

import androidx.annotation.Keep

import themes.themedContext

@Keep
internal inline fun ViewScope.commonSpinner(
    id: Int = -1,
    themeRes: Int = 0,
    styleAttr: Int,
    styleRes: Int = 0,
    crossinline init: CommonSpinner.() -> Unit,
): CommonSpinner {
    val instance = CommonSpinnerFactory.create(ctx.themedContext(themeRes), styleAttr, styleRes)
    // -1 means "keep the view's default id".
    if (id != -1) {
        instance.id = id
    }
    if (this is ParentScope) {
        instance.addToParent()
    }
    // init runs after addToParent, so it sees the spinner already attached.
    instance.init()
    return instance
}
