/*
 * Animation listener bound to one BottomAppBar: when an animation ends it sets that bar's field d
 * to null, and on start it only reads the static field u and discards it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(Animator animator) {
        int ignored = BottomAppBar.u;
        this.bottomAppBar.d = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int ignored = BottomAppBar.u;
    }

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    public final BottomAppBar bottomAppBar;
}
