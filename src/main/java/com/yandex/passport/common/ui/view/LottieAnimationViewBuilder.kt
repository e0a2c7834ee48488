/*
 * Makes a LottieAnimationView that is also a ViewScope. It plays its animation when attached to a
 * window and stops it when detached.
 */
package com.yandex.passport.common.ui.view

import dsl.ViewScope

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

import com.airbnb.lottie.LottieAnimationView

@Keep
internal class LottieAnimationViewBuilder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
) : LottieAnimationView(context, attrs, defStyleRes), ViewScope {
    override val ctx: Context
        get() = context

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Playback starts only once the view is in a window, so a view that is built but never
        // attached never animates.
        playAnimation()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops an INFINITE repeat from running on after the view leaves the
        // window.
        clearAnimation()
        cancelAnimation()
    }
}
