/*
 * Forwards an Animator's end to an AnimatedIconDrawable. It first runs the drawable's own end
 * handling, then notifies each registered Animatable2Compat callback with the drawable, unless the
 * drawable has suppressed callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final AnimatedIconDrawable animatedVectorDrawable;

    public AnimationEndListener2(AnimatedIconDrawable drawable) {
        this.animatedVectorDrawable = drawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimatedIconDrawable drawable = this.animatedVectorDrawable;
        AnimatedIconDrawable.handleAnimationEnd(drawable);
        ArrayList arrayList = drawable.animationCallbacks;
        // A null list means no callback was ever registered. The suppressed flag skips
        // notification but leaves the list untouched.
        if (arrayList != null && !drawable.callbacksSuppressed) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Animatable2Compat.AnimationCallback) it.next()).onAnimationEnd(drawable);
            }
        }
    }
}
