/*
 * Keeps a bottom navigation bar and a child FragmentManager in step. Each menu item id maps to a
 * TabPage. Selecting an item swaps in that tab's NavigationRootFragment, tagged with the id, and
 * detaches the current primary fragment rather than removing it. The selected id is picked at
 * construction from saved state, then launch arguments, then a pending deep link, and
 * onSaveInstanceState writes it back. Reselecting the current item clears the back stack of the
 * primary fragment's navigation stack. attachBottomNavigationView installs listeners and selects
 * the stored id, and detachBottomNavigationView releases the view.
 */
package ru.yandex.direct.newui.home;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.deeplink.DeepLink;
import ru.yandex.direct.deeplink.DeepLinkManager;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.navigation.NavigationRootFragment;
import ru.yandex.direct.newui.navigation.NavigationStackProvider;
import ru.yandex.direct.ui.view.slidingtab.TabPage;

import unnamed.ActionLayoutTextSizer;
import unnamed.NavigationItemSelectListener;

public class BottomNavigationController {
    /**
     * Fallback tab when no saved state, argument or matching deep link picks one.
     */
    private static final int DEFAULT_STARTING_SCREEN = R.id.action_summary;

    @NonNull
    private static final String STATE_SELECTED_ITEM = "HomeFragment.STATE_SELECTED_ITEM";
    @NonNull
    private final Map<Integer, TabPage> tabs = new ArrayMap<>();
    @NonNull
    private final FragmentManager fragmentManager;
    @Nullable
    private BottomNavigationView bottomNavigationView;
    /**
     * Updated on every selection so onSaveInstanceState can restore the same tab later.
     */
    private int selectedItemId;

    public BottomNavigationController(@NonNull FragmentManager fragmentManager, @Nullable Bundle savedInstanceState,
                                      @Nullable Bundle args) {
        this.fragmentManager = fragmentManager;
        this.selectedItemId = getStartingScreenId(savedInstanceState, args);
        addTabs();
    }

    private void addTabs() {
        tabs.put(R.id.action_summary, TabPage.getSummaryFragment());
        tabs.put(R.id.action_campaigns, TabPage.getCampaignsFragment());
        tabs.put(R.id.action_statistics, TabPage.getStatisticsFragment(ReportTargetInfo.overall()));
        tabs.put(R.id.action_profile, TabPage.getProfileFragment());
        tabs.put(R.id.action_events, TabPage.getEventsFragment());
    }

    /**
     * Does nothing unless the primary fragment exposes a navigation stack.
     */
    private void clearNavigationStack() {
        final Fragment fragment = fragmentManager.getPrimaryNavigationFragment();
        if (fragment instanceof NavigationStackProvider) {
            NavigationStackProvider stackProvider = (NavigationStackProvider)fragment;
            stackProvider.getNavigationStack().clearBackStack();
        }
    }

    @IdRes
    private int getStartingScreenId(@Nullable Bundle savedInstanceState, @Nullable Bundle args) {
        // Saved state wins outright, even over arguments; a bundle without the key falls back to
        // the default screen.
        if (savedInstanceState != null) {
            return savedInstanceState.getInt(STATE_SELECTED_ITEM, DEFAULT_STARTING_SCREEN);
        } else if (args != null) {
            final int startScreenFromBundle = args.getInt("Constants.EXTRA_STARTING_SCREEN", 0);
            // Zero means the argument is missing, so the deep-link check runs next; for example,
            // an argument set to action_events is returned without any deep-link lookup.
            if (startScreenFromBundle != 0) {
                return startScreenFromBundle;
            }
        }

        // check deep link
        final DeepLinkManager deepLinkManager = YandexDirectApp.getInjector()
                .getApplicationComponent()
                .getDeepLinkManager();
        final DeepLink deepLink = deepLinkManager.getDeepLink();
        if (deepLink != null) {
            DeepLink.Action action = deepLink.getAction();
            // Account and campaign-level actions, including BANNER, choose a tab but leave the
            // link pending. CAMPAIGNS, EVENTS and ACCOUNT_STATS are fully handled by picking a
            // tab, so their link is cleared. Any other action falls through to the default.
            if (action.isAccountScreen()) {
                return DEFAULT_STARTING_SCREEN;
            } else if (action.isCampaignScreen() || action.equals(DeepLink.Action.BANNER)) {
                return R.id.action_campaigns;
            } else if (action.equals(DeepLink.Action.CAMPAIGNS)) {
                deepLinkManager.clearDeepLink();
                return R.id.action_campaigns;
            } else if (action.equals(DeepLink.Action.EVENTS)) {
                deepLinkManager.clearDeepLink();
                return R.id.action_events;
            } else if (action.equals(DeepLink.Action.ACCOUNT_STATS)) {
                deepLinkManager.clearDeepLink();
                return R.id.action_statistics;
            }
        }

        return DEFAULT_STARTING_SCREEN;
    }

    private boolean onTabItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Recorded before switching so that a state save right after the tap still holds the
        // tapped tab; returning true marks the item as selected.
        selectedItemId = id;
        switchFragment(id);
        return true;
    }

    public void attachBottomNavigationView(@NonNull BottomNavigationView bottomNavigationView) {
        this.bottomNavigationView = bottomNavigationView;
        // A null tint list keeps the icons' own colors.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(new NavigationItemSelectListener(this, 6));
        // Set after the selection listener, so that selecting the stored id goes through the
        // listener installed just above.
        bottomNavigationView.setSelectedItemId(selectedItemId);
        bottomNavigationView.setOnNavigationItemReselectedListener(new ActionLayoutTextSizer(this));
    }

    public void detachBottomNavigationView() {
        // Only the reselect listener and the view reference are released here.
        if (bottomNavigationView != null) {
            bottomNavigationView.setOnNavigationItemReselectedListener(null);
            bottomNavigationView = null;
        }
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(STATE_SELECTED_ITEM, selectedItemId);
    }

    public void switchFragment(@IdRes int tabId) {
        // Committing a transaction after the manager has saved state throws, so the switch is
        // skipped and the stored selection is left as it is.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        final String tag = makeFragmentTag(tabId);
        final Fragment currentTab = fragmentManager.getPrimaryNavigationFragment();
        Fragment destinationTab = fragmentManager.findFragmentByTag(tag);

        // Selecting the tab that is already primary does nothing.
        if (currentTab != null && currentTab == destinationTab) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fade in the entering tab; the leaving tab uses no animation.
        transaction.setCustomAnimations(R.anim.fade_in, 0);

        if (currentTab != null) {
            // Detach keeps the fragment in the manager with its state, so findFragmentByTag finds
            // it on a later switch and attach brings it back.
            transaction.detach(currentTab);
        }
        if (destinationTab != null) {
            transaction.attach(destinationTab);
        } else {
            // First visit to this tab creates its root fragment under the id-based tag.
            destinationTab = NavigationRootFragment.newInstance(tabs.get(tabId));
            transaction.add(R.id.home_content, destinationTab, tag);
        }

        // The primary navigation fragment is how later switches find the current tab and how
        // reselection finds the stack to clear.
        transaction.setPrimaryNavigationFragment(destinationTab);
        transaction.commit();
    }

    public static boolean onTabSelected(BottomNavigationController controller, MenuItem item) {
        return controller.onTabItemSelected(item);
    }

    public static void onTabReselected(BottomNavigationController controller, MenuItem item) {
        controller.onTabItemReselected(item);
    }

    @NonNull
    private static String makeFragmentTag(@IdRes int tabId) {
        return String.valueOf(tabId);
    }

    private void onTabItemReselected(MenuItem menuItem) {
        clearNavigationStack();
    }
}
