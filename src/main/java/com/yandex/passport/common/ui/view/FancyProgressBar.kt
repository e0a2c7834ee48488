package com.yandex.passport.common.ui.view

import dsl.ParentScope
import dsl.ViewScope

import androidx.annotation.Keep

import themes.themedContext

import u6.j_2

/**
 * Creates a [FancyProgressBar] view and adds it to the layout hierarchy.
 */
@Keep
internal inline fun ViewScope.fancyProgressBar(
    id: Int = -1,
    themeRes: Int = 0,
    styleAttr: Int,
    styleRes: Int = 0,
    crossinline init: FancyProgressBar.() -> Unit,
): FancyProgressBar {
    // An id of -1 leaves the factory-made view's id unchanged. addToParent runs only for
    // ParentScope receivers, and init always runs last.
    val instance = FancyProgressBarFactory.create(ctx.themedContext(themeRes), styleAttr, styleRes)
    if (id != -1) {
        instance.id = id
    }
    if (this is ParentScope) {
        instance.addToParent()
    }
    instance.init()
    return instance
}

/**
 * Each list holds j_2 values of two floats. singleArcRanges has one entry; doubleArcRanges and
 * alternateArcRanges each have two.
 */
internal val singleArcRanges = listOf(
    j_2(-120f, 330f),
)

internal val doubleArcRanges = listOf(
    j_2(-60f, 120f),
    j_2(78f, 204f),
)

internal val alternateArcRanges = listOf(
    j_2(0f, 255f),
    j_2(-90f, 75f),
)
