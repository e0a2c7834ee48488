/*
 * Routes one ValueAnimator update callback to one of two targets, chosen by kind. Kind 0 drives a
 * PropertyAnimation's actors; any other kind moves an ErrorView vertically.
 */
package unnamed

import android.animation.ValueAnimator

import com.yandex.passport.internal.widget.ErrorView

internal class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // kind must match the runtime type of target. A mismatch throws ClassCastException, and so
        // does an animator whose animated values are not Float.
        when (kind) {
            0 -> {
                (target as PropertyAnimation).apply {
                    // The wrapped listener, if set, is notified before the actors receive the new
                    // progress.
                    animatorUpdateListener?.onAnimationUpdate(animation)
                    val progress = animation.animatedValue as Float
                    animationActors.forEach {
                        it.setProgress(progress)
                    }
                }
            }

            else -> {
                (target as ErrorView).apply {
                    setTranslationY((animation.animatedValue as Float))
                    translationListener()
                }
            }
        }
    }
}
