/*
 * Forwards an animator's start event to the animation callbacks registered on an
 * AnimatedVectorIcon, passing the icon rather than the animator to each callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;

public final class AnimatedVectorStartListener extends AnimatorListenerAdapter {
    public final AnimatedVectorIcon drawable;

    public AnimatedVectorStartListener(AnimatedVectorIcon icon) {
        this.drawable = icon;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        AnimatedVectorIcon icon = this.drawable;
        ArrayList arrayList = icon.callbacks;
        // Nothing is sent when no callback list exists yet or while the icon's ignoreCallbacks
        // flag is set.
        if (arrayList != null && !icon.ignoreCallbacks) {
            for (Animatable2Compat.AnimationCallback callback : (ArrayList<Animatable2Compat.AnimationCallback>) arrayList) {
                callback.onAnimationStart(icon);
            }
        }
    }
}
