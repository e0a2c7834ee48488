package ru.yandex.direct.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.HashSet;

import ru.yandex.direct.R;

/**
 * Класс, содержащий общую логику анимации перехода между фрагментами
 */
public class AnimationHelper {
    /**
     * Animation resource ids for a fragment that stays underneath another one during a transition.
     */
    private static HashSet<Integer> bottomFragmentAnimations = new HashSet<>();

    static {
        bottomFragmentAnimations.add(R.anim.stub);
        bottomFragmentAnimations.add(R.anim.slide_in_left);
        bottomFragmentAnimations.add(R.anim.slide_out_left);
    }

    private static final int PUSH_BACK_TRANSLATION = -100;

    /**
     * Этот метод надо вызывать в {@link Fragment#onCreateAnimation(int, boolean, int)}
     *
     * @param animation пришедшая в {@link Fragment#onCreateAnimation(int, boolean, int)}
     */
    @Nullable
    public static Animation onCreateAnimation(
            @NonNull Fragment fragment,
            int transit,
            boolean enter,
            int animation) {

        View view = fragment.getView();
        if (view != null && bottomFragmentAnimations.contains(animation)) {
            // A negative translation Z draws this fragment's view beneath siblings at the default
            // elevation, so the incoming fragment covers it.
            ViewCompat.setTranslationZ(view, PUSH_BACK_TRANSLATION);
        }

        Fragment parentFragment = fragment.getParentFragment();
        // When the parent is being removed, the child would otherwise disappear at once. Holding
        // alpha at 1 to 1 keeps it on screen for the medium animation time while the parent
        // animates out.
        if (!enter && parentFragment != null && parentFragment.isRemoving()) {
            // Родитель удаляется: дочерний фрагмент остаётся видимым на время анимации
            Animation animationStub =
                    new AlphaAnimation(1f, 1f);
            animationStub.setDuration(fragment.getResources().getInteger(android.R.integer.config_mediumAnimTime));
            return animationStub;
        }

        // по-умолчанию возвращаем стандартную анимацию
        return null;
    }

    /**
     * Этот метод надо вызывать в {@link Fragment#onCreateAnimator(int, boolean, int)}
     *
     * @param animator пришедший в {@link Fragment#onCreateAnimator(int, boolean, int)}
     */
    @Nullable
    public static Animator onCreateAnimator(
            @NonNull Fragment fragment,
            int transit,
            boolean enter,
            int animator) {

        // Аниматор имеет смысл только если фрагмент-родитель и активити уже запущены,
        // в противном случае возвращаем заглушку

        Fragment parentFragment = fragment.getParentFragment();
        // The empty animator runs 0 to 1 with no listener. The transition takes the medium
        // duration but nothing on screen moves.
        if (parentFragment != null && !parentFragment.isResumed()) {
            return createEmptyAnimator(fragment.getResources());
        }
        ComponentActivity activity = fragment.getActivity();
        // A null activity falls through to the default handling.
        if (activity != null && !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return createEmptyAnimator(fragment.getResources());
        }

        // по-умолчанию возвращаем стандартную анимацию
        return null;
    }

    @NonNull
    private static ValueAnimator createEmptyAnimator(@NonNull Resources resources) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // For example, if config_mediumAnimTime is 400, the transition lasts 400 ms with no
        // visible change.
        animator.setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime));
        return animator;
    }

    private AnimationHelper() {
    }
}
