/*
 * Animates a TextView's uniform scale between two scenes. Both capture methods record scaleX under
 * one key. createAnimator builds a float animator between the two values, and its listener writes
 * each frame to the end view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TextScaleTransition extends Transition {

    /**
     * Key in TransitionValues.values; the start and end captures must use the same key for
     * createAnimator to find them.
     */
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override
    public final void captureEndValues(@NonNull TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textview = (TextView) view;
            // Only scaleX is stored; scaleY is taken to match, since the listener later sets both
            // to one value.
            transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
        }
    }

    @Override
    public final void captureStartValues(@NonNull TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textview = (TextView)view;
            transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
        }
    }

    @Override
    public final Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues,
            @Nullable TransitionValues endValues) {
        ValueAnimator scaleAnimator = null;

        // Returning null means no animation; that happens when either side is missing, either view
        // is not a TextView, or the two scales match.
        if ((startValues != null) && (endValues != null)) {

            View oldView = startValues.view;
            View newView = endValues.view;

            if ((oldView instanceof TextView) && (newView instanceof TextView)) {
                TextView newTextView = (TextView) newView;

                Map<String, Object> startMap = startValues.values;
                Map<String, Object> endMap = endValues.values;
                // A missing entry counts as scale 1; for example, a start of 0.8 with no end entry
                // animates from 0.8 to 1.0.
                float startScale = 1.0f;
                float endScale = 1.0f;

                if (startMap.get(PROPNAME_SCALE) != null) {
                    startScale = (Float) startMap.get(PROPNAME_SCALE);
                }

                if (endMap.get(PROPNAME_SCALE) != null) {
                    endScale = (Float) endMap.get(PROPNAME_SCALE);
                }

                if (startScale == endScale) {
                    return null;
                }

                scaleAnimator = ValueAnimator.ofFloat(startScale, endScale);
                scaleAnimator.addUpdateListener(new TextScaleUpdateListener(newTextView));
            }
        }

        return scaleAnimator;
    }
}
