/*
 * Holds a ratio, an rd value defaulting to 1, a bounds rectangle and a spec list of j_2 values.
 */
package com.yandex.passport.common.ui.view

import android.graphics.RectF

import androidx.annotation.Keep

import u6.j_2

@Keep
internal class Circle(
    val ratio: Float,
    val rd: Int = 1,
    val bounds: RectF = RectF(),
    val spec: List<j_2<Float, Float>>,
)
