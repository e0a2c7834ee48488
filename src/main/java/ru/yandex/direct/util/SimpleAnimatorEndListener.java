package ru.yandex.direct.util;

import android.animation.Animator;

/**
 * Animator listener for callers that only need the end of an animation: every other callback does
 * nothing, and onAnimationEnd is left to the subclass.
 */
public abstract class SimpleAnimatorEndListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public abstract void onAnimationEnd(Animator animation);

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
