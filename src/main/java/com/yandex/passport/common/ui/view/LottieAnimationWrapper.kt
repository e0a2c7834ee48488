/*
 * Creates a LottieAnimationView through LottieViewFactory, attaches it to a ParentScope receiver,
 * then applies init.
 */
package com.yandex.passport.common.ui.view

import dsl.ParentScope
import dsl.ViewScope

import androidx.annotation.Keep

import com.airbnb.lottie.LottieAnimationView

import themes.themedContext

@Keep
internal inline fun ViewScope.lottieProgressBar(
    id: Int = -1,
    themeRes: Int = 0,
    styleAttr: Int = 0,
    styleRes: Int = 0,
    crossinline init: LottieAnimationView.() -> Unit,
): LottieAnimationView {
    // Unlike the spinner builders, styleAttr has a default of 0 here, so callers may omit it.
    val instance = LottieViewFactory.create(ctx.themedContext(themeRes), styleAttr, styleRes)
    if (id != -1) {
        instance.id = id
    }
    if (this is ParentScope) {
        instance.addToParent()
    }
    instance.init()
    return instance
}
