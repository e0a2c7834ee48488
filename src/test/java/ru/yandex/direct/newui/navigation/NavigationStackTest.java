/*
 * Tests the navigation stack without the app's own start-up, using a plain Application and a small
 * host activity. Both tests call idle after each change so that fragment transactions commit
 * before anything is asserted. The first test nests a tab with its own child stack inside the
 * activity's stack. It checks which stack each screen reports, that a stack's first screen is not
 * counted as back stack, and that back pops the outer pushed screen before the tab's inner one.
 * The second test checks that clearing a stack returns to its first screen.
 */
package ru.yandex.direct.newui.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.yandex.direct.R;

/**
 * The back-navigation rules the home tabs rest on: the first screen of a stack is its root and is
 * not popped; system back pops the innermost stack first, then the outer one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavigationStackTest {

    /**
     * The host activity gives the stack a single container made in code, so no layout resource is
     * needed.
     */
    public static class HostActivity extends FragmentActivity implements NavigationStackProvider {
        private NavigationStack stack;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in place before any view is created.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // This id must match the one given to forRootActivity and the one the second test
            // searches.
            content.setId(R.id.home_content);
            setContentView(content);
            // The stack is created after setContentView, once the container exists in the
            // activity.
            stack = NavigationStack.forRootActivity(this, R.id.home_content);
        }

        @NonNull
        @Override
        public NavigationStack getNavigationStack() {
            return stack;
        }
    }

    /** A screen that holds its own stack, as a home tab's root does. */
    public static class TabFragment extends Fragment implements NavigationStackProvider {
        private NavigationStack stack;

        @NonNull
        @Override
        public NavigationStack getNavigationStack() {
            // The stack is created on first call and then reused, so every caller gets the same
            // instance to compare.
            if (stack == null) {
                stack = NavigationStack.forRootFragment(this, R.id.navigation_root_fragment_container);
            }
            return stack;
        }

        @Override
        public android.view.View onCreateView(@NonNull android.view.LayoutInflater inflater,
                                              android.view.ViewGroup container, Bundle state) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            // The id is the container that forRootFragment uses and that the first test later
            // searches.
            layout.setId(R.id.navigation_root_fragment_container);
            return layout;
        }
    }

    /**
     * A concrete subclass so the tests can create plain child screens.
     */
    public static class Screen extends NavigationChildFragment {
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, which is where the fragment commits
        // wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRootIsNotPoppedAndBackPopsTheInnermostStackFirst() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        TabFragment tab = new TabFragment();
        activity.getNavigationStack().startWithFragment(tab);
        idle();

        Screen tabRoot = new Screen();
        // The tab's first screen goes onto its own stack; it becomes the root, so the back stack
        // stays empty.
        tab.getNavigationStack().switchFragment(tabRoot, true);
        idle();
        assertTrue("the first screen of a stack is its root", tab.getNavigationStack().isBackStackEmpty());
        // The root's stack works on the tab's child fragment manager, while its global stack is
        // the activity's.
        assertSame(tab.getChildFragmentManager(), tabRoot.getNavigationStack().getFragmentManager());
        assertSame(activity.getNavigationStack(), tabRoot.getGlobalNavigationStack());

        Screen pushed = new Screen();
        // One screen is pushed on the inner stack and one on the outer, and a single idle commits
        // both.
        tabRoot.getNavigationStack().switchFragment(pushed, true, Switcher.HORIZONTAL);
        Screen global = new Screen();
        activity.getNavigationStack().switchFragment(global, true);
        idle();
        assertFalse(tab.getNavigationStack().isBackStackEmpty());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Either state counts, because after the pop the screen may still be in its removal
        // transition.
        assertTrue("back first pops the screen over the tabs", global.isRemoving() || !global.isAdded());
        assertTrue(pushed.isAdded());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse("then the tab's own screen", pushed.isAdded());
        assertTrue(tab.getNavigationStack().isBackStackEmpty());
        // After both pops the root is still the fragment in the tab's container.
        assertSame(tabRoot, tab.getChildFragmentManager().findFragmentById(R.id.navigation_root_fragment_container));
    }

    @Test
    public void clearingAStackGoesBackToItsRoot() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Screen root = new Screen();
        activity.getNavigationStack().startWithFragment(root);
        idle();
        // Two screens are pushed over the root, each committed by its own idle, so clearing has
        // two entries to drop.
        activity.getNavigationStack().switchFragment(new Screen(), true);
        idle();
        activity.getNavigationStack().switchFragment(new Screen(), true);
        idle();

        activity.getNavigationStack().clearBackStack();
        idle();
        assertTrue(activity.getNavigationStack().isBackStackEmpty());
        assertSame(root, activity.getSupportFragmentManager().findFragmentById(R.id.home_content));
    }
}
