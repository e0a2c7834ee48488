/*
 * Builds the progress indicator. In white-label mode it starts the given CommonSpinner and returns
 * that spinner directly. Otherwise it picks a Lottie animation by the system language and night
 * mode. It then wraps the spinner and an endlessly repeating Lottie view in one ContainerLayout
 * and returns the container. A LottieAnimationListener receives both views.
 */
package com.yandex.passport.common.ui.view

import dsl.ParentScope
import dsl.ViewScope

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

import listeners.LottieAnimationListener

import com.airbnb.lottie.LottieDrawable

import themes.themedContext

import dimens.dp

import layouts.ContainerLayout

import java.util.Locale

@Keep
internal fun ViewScope.commonAnimationProgressBar(
    context: Context,
    whiteLabel: Boolean,
    newCommonSpinner: CommonSpinner,
    alpha: Float
): View {
    // White-label mode skips locale and theme work and adds no container.
    if (whiteLabel) {
        newCommonSpinner.startAnimation()
        return newCommonSpinner
    }
    // The language comes from the system configuration, not from the app context. An empty locale
    // list gives null, which never matches "ru", so the English animations are used.
    val languageCode = Resources.getSystem().configuration.locales
        .takeUnless { it.isEmpty }?.get(0)?.language
    val ruCode = Locale("ru").language
    // Only UI_MODE_NIGHT_YES picks a dark animation; both "no" and "undefined" count as light.
    val dm: Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    val lightTheme = dm != Configuration.UI_MODE_NIGHT_YES
    val animationRes = if (languageCode == ruCode) {
        if (lightTheme) com.yandex.passport.common.R.raw.ic_anim_spinner_ru_light
        else com.yandex.passport.common.R.raw.ic_anim_spinner_ru_dark
    } else {
        if (lightTheme) com.yandex.passport.common.R.raw.ic_anim_spinner_en_light
        else com.yandex.passport.common.R.raw.ic_anim_spinner_en_dark
    }
    (newCommonSpinner.parent as? ViewGroup)?.removeView(newCommonSpinner)
    val container = ContainerLayout(ctx.themedContext(0))
    if (this is ParentScope) {
        container.addToParent()
    }
    container.alpha = alpha
    container.addView(newCommonSpinner)
    container.lottieProgressBar {
        visibility = View.VISIBLE
        setRepeatCount(LottieDrawable.INFINITE)
        setAnimation(animationRes)
        val padding = 8.dp
        setPadding(padding, padding, padding, padding)
        addAnimatorListener(LottieAnimationListener(this, newCommonSpinner))
    }
    return container
}

@Keep
internal fun View.animateReverseAppear() {
    // Animates alpha to 0 over 500 ms. It does not change visibility or remove the view, so the
    // view still takes part in layout.
    animate().alpha(0f).setDuration(500)
}
