/*
 * Builds one home tab's screen container and fills it with the tab page's first screen.
 * newInstance stores the TabPage in the arguments, onCreateView makes a bare FrameLayout carrying
 * the container id, and onViewCreated starts the stack with the page's fragment only while that
 * container is empty. The stack is made on the first getNavigationStack call and reused after
 * that, so every screen that finds this provider works on the same child fragment manager and
 * container.
 */
package ru.yandex.direct.newui.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.slidingtab.TabPage;

/**
 * Root of one home tab: holds the tab's own stack of screens, starting with the page's fragment.
 */
public class NavigationRootFragment extends Fragment implements NavigationStackProvider {
    /**
     * The same key must be used to store the page in newInstance and to read it back in
     * onViewCreated.
     */
    @NonNull
    private static final String ARG_TAB_PAGE = "NavigationRootFragment.ARG_TAB_PAGE";

    /**
     * Stays null until the first getNavigationStack call.
     */
    @Nullable
    private NavigationStack navigationStack;

    @NonNull
    public static NavigationRootFragment newInstance(@NonNull TabPage tabPage) {
        // The page goes into the arguments rather than a field because the arguments survive
        // recreation, so onViewCreated can read it again.
        final NavigationRootFragment fragment = new NavigationRootFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_TAB_PAGE, tabPage);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public NavigationStack getNavigationStack() {
        // Built once, so later calls get the same instance.
        if (navigationStack == null) {
            navigationStack = NavigationStack.forRootFragment(this, R.id.navigation_root_fragment_container);
        }
        return navigationStack;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final FrameLayout layout = new FrameLayout(inflater.getContext());
        // The stack places screens into the view with this id, so it must match the id given to
        // forRootFragment.
        layout.setId(R.id.navigation_root_fragment_container);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a recreation the child fragment manager restores the tab's screens itself.
        if (getChildFragmentManager().findFragmentById(R.id.navigation_root_fragment_container) == null) {
            // requireNonNull fails here if the fragment was made without newInstance and so has no
            // page.
            final TabPage tabPage = (TabPage) requireArguments().getSerializable(ARG_TAB_PAGE);
            final Fragment rootFragment = Objects.requireNonNull(tabPage).createFragment();
            // startWithFragment does nothing once the child manager's state is saved.
            getNavigationStack().startWithFragment(rootFragment);
        }
    }
}
