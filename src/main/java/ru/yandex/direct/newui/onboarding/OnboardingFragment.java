/*
 * Runs the onboarding pager. It picks pages from its Appearance argument, either the fixed
 * tutorial or the highlights newer than the previous version code. Each page is shown as an
 * OnboardingPageFragment in a ViewPager, and the backward and forward buttons are kept in step
 * with the current position. Clicks move the pager and log analytics events. Close, or forward on
 * the last page, runs finish, which slides out the art of every live page and closes the host
 * activity after a delay. The pages map, fed by the adapter, is the state that paging and finish
 * share.
 */
package ru.yandex.direct.newui.onboarding;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.util.AnalyticsEvents;

public class OnboardingFragment extends Fragment implements HasTag {

    @NonNull
    private static final String FRAGMENT_TAG = "OnboardingFragment.FRAGMENT_TAG";
    @NonNull
    private static final String ARG_APPEARANCE = "OnboardingFragment.ARG_APPEARANCE";
    @NonNull
    private static final String ARG_PREV_VERSION_CODE = "OnboardingFragment.ARG_PREV_VERSION_CODE";

    /**
     * Page lists have at most six entries, so every page is within five of the current one; all
     * pages stay created, and finish can animate each of them.
     */
    private static final int OFFSCREEN_PAGE_LIMIT = 5;

    @BindView(R.id.onboarding_root)
    ViewGroup rootLayout;

    @BindView(R.id.onboarding_background)
    View yellowBackground;

    @BindView(R.id.onboarding_view_pager)
    ViewPager viewPager;

    @BindView(R.id.onboarding_tab_dots)
    TabLayout tabLayout;

    @BindView(R.id.onboarding_backward)
    TextView backwardButton;

    @BindView(R.id.onboarding_forward)
    TextView forwardButton;

    /**
     * Set from the arguments in onCreate, which run before onViewCreated reads it for the page
     * list and button text.
     */
    private Appearance appearance;

    /**
     * Live page fragments by pager position, filled in getItem and instantiateItem and dropped in
     * destroyItem.
     * finish() animates only these.
     */
    @NonNull
    private final Map<Integer, OnboardingPageFragment> pages = new ArrayMap<>();

    @NonNull
    public static OnboardingFragment newInstance(@NonNull OnboardingFragment.Appearance appearance,
                                                 int lastKnownVersionCode) {
        Bundle args = new Bundle();
        args.putInt(ARG_APPEARANCE, appearance.ordinal());
        args.putInt(ARG_PREV_VERSION_CODE, lastKnownVersionCode);
        OnboardingFragment fragment = new OnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required: a fragment built without newInstance fails here with
        // NullPointerException.
        int code = Objects.requireNonNull(getArguments()).getInt(ARG_APPEARANCE);
        appearance = OnboardingFragment.Appearance.values()[code];
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupLayoutTransitionTimings();
        // This local list shadows the pages map field. Inside the adapter, plain pages means this
        // list, and the map is reached as OnboardingFragment.this.pages.
        final List<OnboardingPage> pages = getOnboardingPages();
        viewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
                // Removing the position keeps the map limited to pages that still exist in the
                // pager.
                OnboardingFragment.this.pages.remove(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The superclass may hand back a fragment restored by the child fragment manager
                // without ever calling getItem, so it is recorded here as well.
                Object item = super.instantiateItem(container, position);
                OnboardingFragment.this.pages.put(position, (OnboardingPageFragment) item);
                return item;
            }

            @Override
            public Fragment getItem(int position) {
                // Each page fragment carries its OnboardingPage in its own arguments, so a
                // restored one rebuilds the same content.
                OnboardingPageFragment pageFragment = OnboardingPageFragment.newInstance(pages.get(position));
                OnboardingFragment.this.pages.put(position, pageFragment);
                return pageFragment;
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // onPageChanged is not called for the initial page, so a single-page list needs the finish
        // label set here. Otherwise the forward button keeps its inflated text until the first
        // page change.
        if (viewPager.getAdapter().getCount() == 1) {
            forwardButton.setText(appearance.getFinishButtonText());
            forwardButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Passing true makes the dot tabs refresh whenever the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);
        // The pager starts at position 0, where there is no earlier page to go back to.
        backwardButton.setVisibility(View.INVISIBLE);
        animateBackgroundScale();
    }

    private void animateBackgroundScale() {
        // The background grows from zero to full size after waiting one medium animation time; the
        // overshoot makes it briefly pass full size before settling.
        int duration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        yellowBackground.setScaleX(0);
        yellowBackground.setScaleY(0);
        yellowBackground.animate()
                .setDuration(duration)
                .setStartDelay(duration)
                .setInterpolator(new OvershootInterpolator())
                .scaleX(1)
                .scaleY(1)
                .start();
    }

    private void setupLayoutTransitionTimings() {
        // Sets appearing and disappearing transitions to the short animation time with no start
        // delay. getLayoutTransition returns null unless the root layout already has a transition,
        // so this step relies on one being present.
        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        LayoutTransition transition = rootLayout.getLayoutTransition();
        transition.setDuration(LayoutTransition.APPEARING, duration);
        transition.setStartDelay(LayoutTransition.APPEARING, 0);
        transition.setDuration(LayoutTransition.DISAPPEARING, duration);
        transition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        rootLayout.setLayoutTransition(transition);
    }

    @SuppressWarnings("unused")
    @OnPageChange(R.id.onboarding_view_pager)
    public void onPageChanged(int position) {
        // Position 0 hides and disables backward; every other position shows and enables it.
        if (position == 0) {
            backwardButton.setVisibility(View.INVISIBLE);
            backwardButton.setEnabled(false);
        } else {
            backwardButton.setVisibility(View.VISIBLE);
            backwardButton.setEnabled(true);
        }
        // On the last position, for example 4 of five pages, forward shows the Appearance's finish
        // text without an icon. Any earlier page gets the next-page string with a trailing arrow
        // icon.
        if (position == viewPager.getAdapter().getCount() - 1) {
            forwardButton.setText(appearance.getFinishButtonText());
            forwardButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            forwardButton.setText(R.string.onboarding_next);
            forwardButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_forward, 0);
        }
    }

    @OnClick(R.id.onboarding_close)
    public void onCloseButtonClicked() {
        Map<String, Object> event = new ArrayMap<String, Object>();
        // Logs the zero-based index of the page that was open when the guide was closed.
        event.put("page", viewPager.getCurrentItem());
        AnalyticsEvents.sendAnalyticsEvent("Close guide", event);
        finish();
    }

    @OnClick(R.id.onboarding_forward)
    public void onForwardButtonClick() {
        // Example: at position 2 of three pages, nextPageIndex is 3, which is not below the count,
        // so the click finishes instead of paging.
        int nextPageIndex = viewPager.getCurrentItem() + 1;
        if (nextPageIndex < viewPager.getAdapter().getCount()) {
            Map<String, Object> event = new ArrayMap<String, Object>();
            event.put("next page", nextPageIndex);
            AnalyticsEvents.sendAnalyticsEvent("Change guide page", event);
            viewPager.setCurrentItem(nextPageIndex, true);
        } else {
            finish();
        }
    }

    @OnClick(R.id.onboarding_backward)
    public void onBackwardButtonClick() {
        int prevPageIndex = viewPager.getCurrentItem() - 1;
        // On the first page the click does nothing; onPageChanged also keeps the button disabled
        // there.
        if (prevPageIndex >= 0) {
            Map<String, Object> event = new ArrayMap<String, Object>();
            event.put("previous page", prevPageIndex);
            AnalyticsEvents.sendAnalyticsEvent("Change guide page", event);
            viewPager.setCurrentItem(prevPageIndex, true);
        }
    }

    private void finish() {
        // Only pages still in the map are animated. Clearing the map afterwards means any later
        // destroyItem calls find nothing to remove.
        for (OnboardingPageFragment page : pages.values()) {
            page.hideArt();
        }
        pages.clear();
        // Let the art slide out before the activity closes
        new Handler().postDelayed(() -> finishActivity(),
                getResources().getInteger(android.R.integer.config_shortAnimTime) * 2);
    }

    /**
     * The fragment may be detached by the time the delayed call runs, so a missing activity is
     * skipped.
     */
    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @NonNull
    private List<OnboardingPage> getOnboardingPages() {
        // The stored previous version code matters only for the highlight list; the tutorial pages
        // are fixed.
        if (Appearance.APP_TUTORIAL.equals(appearance)) {
            return OnboardingPage.getAppTutorialPages();
        } else {
            int prevVersionCode = Objects.requireNonNull(getArguments()).getInt(ARG_PREV_VERSION_CODE);
            return OnboardingPage.getFeaturesHighlightPages(prevVersionCode);
        }
    }

    @NonNull
    @Override
    public String getTagValue() {
        // Constant tag that identifies this fragment through HasTag.
        return FRAGMENT_TAG;
    }

    /**
     * Ordinals are stored in intents and fragment arguments, so reordering or inserting constants
     * changes which appearance an existing value means.
     */
    public enum Appearance {
        APP_TUTORIAL(R.string.onboarding_tutorial_finish),
        FEATURES_HIGHLIGHT(R.string.onboarding_highlight_finish);

        @StringRes
        private final int finishButtonText;

        Appearance(@StringRes int finishButtonText) {
            this.finishButtonText = finishButtonText;
        }

        public int getFinishButtonText() {
            return finishButtonText;
        }
    }
}
