/*
 * Home screen hosting the bottom navigation. It creates a BottomNavigationController on the child
 * fragment manager in onCreate. It hands the bound navigation view to the controller once the view
 * exists, detaches it when the view is destroyed, and forwards state saving to it. Through
 * HomeView, the presenter obtained via HomeComponent toggles the events badge and switches tabs.
 * onResume sends screen analytics, plus an extra event when notifications are disabled.
 */
package ru.yandex.direct.newui.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.newui.base.BaseFragment;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.view.BadgedBottomNavigationView;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;

@BindLayout(R.layout.fragment_home)
public class HomeFragment extends BaseFragment<HomePresenter> implements HasTag, HomeView {
    @NonNull
    public static final String FRAGMENT_TAG = "HomeFragment";

    @BindView(R.id.home_navigation)
    @Nullable
    BadgedBottomNavigationView bottomNavigationView;

    /**
     * Created in onCreate, so it outlives view recreation and keeps the selected tab across it.
     */
    BottomNavigationController bottomNavigationController;

    @NonNull
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void hideUnreadEventsIndicator() {
        // The navigation view binding is optional, so every view call is guarded against null.
        if (bottomNavigationView != null) {
            bottomNavigationView.hideBadge(R.id.action_events);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated, so the controller already exists when the view is
        // attached to it.
        bottomNavigationController = new BottomNavigationController(
                getChildFragmentManager(), savedInstanceState, getArguments());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bottomNavigationController.detachBottomNavigationView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.sendAnalyticsEvent("s:home");

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(requireContext());
        final boolean notificationsEnabled = notificationManager.areNotificationsEnabled();
        if (!notificationsEnabled) {
            AnalyticsEvents.sendAnalyticsEvent("m:notificationsDisabledOnStart");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds the selected tab id under the controller's own key in the same bundle.
        bottomNavigationController.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (bottomNavigationView != null) {
            bottomNavigationController.attachBottomNavigationView(bottomNavigationView);
        }
    }

    @Override
    public void showUnreadEventsIndicator() {
        if (bottomNavigationView != null) {
            bottomNavigationView.showBadge(R.id.action_events);
        }
    }

    @Override
    public void switchActiveTab(final int actionId) {
        if (bottomNavigationView != null) {
            // Goes through the navigation view, so its selection listener performs the fragment
            // switch just as a tap would.
            bottomNavigationView.setSelectedItemId(actionId);
        }
    }

    @NonNull
    public static HomeFragment newInstance(@IdRes final int startingScreen) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        // Same key that BottomNavigationController reads when no saved state exists; a value of 0
        // is treated as absent there.
        args.putInt("Constants.EXTRA_STARTING_SCREEN", startingScreen);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public HomePresenter createPresenter() {
        //noinspection ConstantConditions
        return YandexDirectApp.getInjector().get(HomeComponent.class).getHomeFragmentPresenter();
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
