/*
 * Animator listener that, when an animation ends, first resets its owner and then passes the
 * owner's drawable to the owner's Animatable2Compat callback, if one is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationOwner owner;

    public AnimationEndListener(AnimationOwner animationOwner) {
        this.owner = animationOwner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The reset runs before the callback fires, so the callback sees the owner already reset.
        this.owner.reset();
        Animatable2Compat.AnimationCallback animationCallback = this.owner.animationCallback;
        if (animationCallback != null) {
            animationCallback.onAnimationEnd(this.owner.drawable);
        }
    }
}
