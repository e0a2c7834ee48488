/*
 * Starts a one-off property animation on a view. A local lambda configures a new PropertyAnimator
 * by adding a ViewAlphaListener bound to the view and setting its duration, then the animator is
 * started. The setup runs synchronously before start, so the listener and duration are in place
 * when the animation begins.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewAnimations {
    public static final void animateView(View $this$animateView) {
        Intrinsics.checkNotNullParameter($this$animateView, "<this>");
        final class AnimatorSetup extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                PropertyAnimator animator = (PropertyAnimator) obj;
                Intrinsics.checkNotNullParameter(animator, "$this$animator");
                animator.addListener(new ViewAlphaListener($this$animateView));
                animator.setDuration(Duration2.millisOf(Duration2.ofDefaults(0, 1, 0, 11)));
                return Unit.INSTANCE;
            }

            public AnimatorSetup() {
                super(1);
            }
        }
        // Each call makes a new animator and setup lambda, so repeated calls run independent
        // animations on the same view.
        AnimatorSetup animatorSetup = new AnimatorSetup();
        BaseAnimator propertyAnimator = new PropertyAnimator();
        animatorSetup.invoke(propertyAnimator);
        propertyAnimator.start();
    }
}
