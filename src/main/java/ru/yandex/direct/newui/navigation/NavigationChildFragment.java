package ru.yandex.direct.newui.navigation;

import android.animation.Animator;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.yandex.direct.util.AnimationHelper;

/**
 * A screen shown in a {@link NavigationStack}. {@link #getNavigationStack()} is the stack of the
 * nearest enclosing provider (a home tab, a dialog, else the activity);
 * {@link #getGlobalNavigationStack()} is the activity's stack, whose screens cover the home tabs.
 */
public class NavigationChildFragment extends Fragment {

    @NonNull
    public NavigationStack getNavigationStack() {
        Fragment parent = getParentFragment();
        while (parent != null) {
            if (parent instanceof NavigationStackProvider) {
                return ((NavigationStackProvider) parent).getNavigationStack().forScreen(this);
            }
            parent = parent.getParentFragment();
        }
        return getGlobalNavigationStack().forScreen(this);
    }

    @NonNull
    public NavigationStack getGlobalNavigationStack() {
        return ((NavigationStackProvider) requireActivity()).getNavigationStack();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        final Animation animation = AnimationHelper.onCreateAnimation(this, transit, enter, nextAnim);
        return animation != null ? animation : super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        final Animator animator = AnimationHelper.onCreateAnimator(this, transit, enter, nextAnim);
        return animator != null ? animator : super.onCreateAnimator(transit, enter, nextAnim);
    }
}
