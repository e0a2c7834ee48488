package ru.yandex.direct.newui.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.yandex.direct.ui.callback.HasTag;

/**
 * A stack of screens in one container of a fragment manager: the activity's global stack, a home
 * tab's stack or a dialog's stack. The first screen of an empty container is its root and is not
 * put on the back stack, so {@link #isBackStackEmpty()} tells whether there is a screen to go back
 * to. Each screen becomes the primary navigation fragment, so the system back button pops the
 * innermost stack first.
 */
public class NavigationStack {
    @NonNull
    private final FragmentManager fragmentManager;
    @IdRes
    private final int containerId;
    /**
     * The screen that uses this stack, if it is given one by {@link #forScreen(Fragment)}.
     */
    @Nullable
    private final Fragment screen;

    private NavigationStack(@NonNull FragmentManager fragmentManager, @IdRes int containerId,
                            @Nullable Fragment screen) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.screen = screen;
    }

    /**
     * This stack as one of its screens uses it: once that screen is closed, while it still goes
     * away, its calls to {@link #popBackStack()} close no other screen.
     */
    @NonNull
    public NavigationStack forScreen(@NonNull Fragment screen) {
        return new NavigationStack(fragmentManager, containerId, screen);
    }

    @NonNull
    public static NavigationStack forRootActivity(@NonNull FragmentActivity activity, @IdRes int containerId) {
        return new NavigationStack(activity.getSupportFragmentManager(), containerId, null);
    }

    @NonNull
    public static NavigationStack forRootFragment(@NonNull Fragment fragment, @IdRes int containerId) {
        return new NavigationStack(fragment.getChildFragmentManager(), containerId, null);
    }

    @NonNull
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void switchFragment(@NonNull Fragment fragment, boolean addToBackStack) {
        switchFragment(fragment, addToBackStack, Switcher.VERTICAL);
    }

    public void switchFragment(@NonNull Fragment fragment, boolean addToBackStack, @NonNull Switcher switcher) {
        switchFragment(fragment, tagOf(fragment), addToBackStack, switcher);
    }

    /**
     * Puts the fragment in place of the current screen. With addToBackStack the current screen
     * comes back on {@link #popBackStack()}; the first screen of an empty container is never put on
     * the back stack.
     */
    public void switchFragment(@NonNull Fragment fragment, @Nullable String tag, boolean addToBackStack,
                               @NonNull Switcher switcher) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        final Fragment current = getCurrentFragment();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null) {
            switcher.apply(transaction);
        }
        transaction.replace(containerId, fragment, tag);
        transaction.setPrimaryNavigationFragment(fragment);
        if (addToBackStack && current != null) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Drops every screen of the stack and shows the fragment as its only one.
     */
    public void startWithFragment(@NonNull Fragment fragment) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        clearBackStack();
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, tagOf(fragment))
                .setPrimaryNavigationFragment(fragment)
                .commit();
    }

    /**
     * Closes the screen on top of the stack. The pop runs later, so it names the top entry: a
     * second call before it has run closes that same screen, not the one under it; a screen
     * already closed (see {@link #forScreen(Fragment)}) closes none.
     */
    public void popBackStack() {
        if (screen != null && screen.isRemoving()) {
            return;
        }
        if (!isBackStackEmpty() && !fragmentManager.isStateSaved()) {
            final int topEntryId = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getId();
            fragmentManager.popBackStack(topEntryId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Goes back to the root screen of the stack.
     */
    public void clearBackStack() {
        if (!isBackStackEmpty() && !fragmentManager.isStateSaved()) {
            final int rootEntryId = fragmentManager.getBackStackEntryAt(0).getId();
            fragmentManager.popBackStack(rootEntryId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public boolean isBackStackEmpty() {
        return fragmentManager.getBackStackEntryCount() == 0;
    }

    public boolean hasFragmentWithTag(@NonNull String tag) {
        return fragmentManager.findFragmentByTag(tag) != null;
    }

    public void showDialog(@NonNull DialogFragment dialogFragment) {
        if (!fragmentManager.isStateSaved()) {
            dialogFragment.show(fragmentManager, tagOf(dialogFragment));
        }
    }

    @Nullable
    private Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(containerId);
    }

    @Nullable
    private static String tagOf(@NonNull Fragment fragment) {
        return fragment instanceof HasTag ? ((HasTag) fragment).getTagValue() : fragment.getClass().getName();
    }
}
