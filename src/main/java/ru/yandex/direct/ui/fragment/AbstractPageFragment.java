/*
 * Base for a screen that shows pages in a ViewPager with tabs, a collapsing app bar, an optional
 * header view and a SearchBar toolbar. When hasData() is false, it shows a pull-to-refresh "no
 * data" message instead. onCreateView adds the subclass header, and onViewCreated calls
 * setVisibleDataMode, which builds the page adapter, attaches the app-bar offset listener and ties
 * the tabs to the pager. Tab and page listeners keep currentPosition and the adapter in step,
 * onSelect opens pages and configures the search bar, and tab unselection closes pages through
 * OpenCloseListener. Search text is stored in searchQuery and sent after a delay to the shown page
 * if it is a TextSearchableFragment.
 */
package ru.yandex.direct.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.ui.adapter.BaseFragmentPagerAdapter;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.OnBackPressedDelegate;
import ru.yandex.direct.ui.callback.OpenCloseListener;
import ru.yandex.direct.ui.callback.TextSearchableFragment;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.TabLayoutWidthFixer;
import ru.yandex.direct.util.singletones.ViewUtils;


@Deprecated
@BindLayout(R.layout.fragment_pager)
public abstract class AbstractPageFragment extends BaseFragment implements OnBackPressedDelegate, BaseFragmentPagerAdapter.OnSelectListener, SearchBar.Callback {
    @State
    String searchQuery;
    @State
    int currentPosition = 0;

    /**
     * Lets createCustomListener be asked only once, on the first offset change.
     */
    private boolean checkCustomListener = true;
    @BindView(R.id.pager_app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.pager_tab_layout)
    TabLayout newTabLayout;
    @Nullable
    protected BaseFragmentPagerAdapter adapter;
    @BindView(R.id.pager_view_pager)
    ViewPager viewPager;
    @BindView(R.id.pager_header_container)
    FrameLayout headerContainer;
    @BindView(R.id.pager_no_data_message)
    TextView noDataMessage;
    @BindView(R.id.pager_no_data_refresh)
    SwipeRefreshLayout noDataSwipeRefreshLayout;
    @BindView(R.id.pager_tool_bar)
    protected SearchBar searchBar;
    protected ShortCampaignInfo campaignInfo;
    private TabLayout.ViewPagerOnTabSelectedListener onTabSelectedListener;
    @Nullable
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Shows the search bar's alternative text only when the app bar is fully collapsed. maxScroll
     * is the app bar height minus the tab height; for example, a 300 px bar with 100 px tabs gives
     * 200, so an offset of -200 shows the text and -150 hides it.
     */
    private AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int maxScroll = appBarLayout.getHeight();
            if (newTabLayout != null) {
                maxScroll -= newTabLayout.getHeight();
            }
            // The custom listener is created lazily on the first callback. If the subclass returns
            // null, it is never asked again because the flag is already cleared.
            if (checkCustomListener && customListener == null) {
                customListener = createCustomListener();
                checkCustomListener = false;
            }

            if (searchBar != null) {
                if (-verticalOffset == maxScroll) {
                    searchBar.showAltText();
                } else {
                    searchBar.hideAltText();
                }
            }

            if (customListener != null) {
                customListener.onOffsetChanged(appBarLayout, verticalOffset);
            }
        }
    };

    @Nullable
    private AppBarLayout.OnOffsetChangedListener customListener;

    /**
     * Опциональный {@link AppBarLayout.OnOffsetChangedListener}, который создается в дочернем фрагменте.
     */
    @Nullable
    public AppBarLayout.OnOffsetChangedListener createCustomListener() {
        return null;
    }

    public void setCurrentPosition(final int currentPosition) {
        // The position is stored even without a bound pager; onResume and
        // setupTabLayoutWithViewPager apply it later.
        if (viewPager != null) viewPager.setCurrentItem(currentPosition);
        this.currentPosition = currentPosition;
    }

    /**
     * установить видимость в зависимости от данных
     *
     * @param hasData есть ли данные
     */
    public void setVisibleDataMode(boolean hasData) {
        // Without data, only the no-data refresh layout is visible; with data, it is hidden and
        // the app bar and tabs are shown.
        noDataSwipeRefreshLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
        appBarLayout.setVisibility(hasData ? View.VISIBLE : View.GONE);
        newTabLayout.setVisibility(hasData ? View.VISIBLE : View.GONE);
        if (hasData) {
            TabLayoutWidthFixer.apply(newTabLayout);
            // Every call with data builds a fresh adapter and sets it on the pager.
            adapter = createPageAdapter();
            adapter.setOnSelectListener(this);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(Constants.DEFAULT_OFFSCREEN_PAGE_LIMIT);
            // Overrides the earlier visibility, so tabs appear only when there is more than one
            // page.
            newTabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
            searchBar.setAlternativeTitle(getAltTitle());
            // drop the listener if it was already added, then add it again
            appBarLayout.removeOnOffsetChangedListener(listener);
            appBarLayout.addOnOffsetChangedListener(listener);
            setupTabLayoutWithViewPager(viewPager);
        } else {
            // In the no-data branch, a swipe only starts the spinner through onRefreshNoData, and
            // onRefreshed stops it.
            ViewUtils.setupSwipeRefresh(noDataSwipeRefreshLayout);
            noDataSwipeRefreshLayout.setOnRefreshListener(this::onRefreshNoData);
            noDataMessage.setText(getNoDataMessage());
            searchBar.showSearchBtn(false);
        }

        // Root pages hide the left icon; others show a back arrow.
        if (isRootPage()) {
            searchBar.hideLeftIcon();
        } else {
            searchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button);
        }
        searchBar.setTitle(getTitle());
        searchBar.setCallback(this);
    }

    /**
     * Корневая страница показывается без кнопки "Назад".
     */
    public abstract boolean isRootPage();

    /**
     * Only turns the no-data spinner on; onRefreshed turns it off.
     */
    public void onRefreshNoData() {
        noDataSwipeRefreshLayout.setRefreshing(true);
    }

    @NonNull
    public abstract BaseFragmentPagerAdapter createPageAdapter();

    /**
     * Defaults to true, so setVisibleDataMode builds pages unless a subclass overrides this.
     */
    public boolean hasData() {
        return true;
    }

    /**
     * onSelect calls this after the selected page's own setUpSearchBar, so this host's settings
     * are applied last.
     */
    public abstract void setUpSearchBar(@NonNull SearchBar bar);

    @Override
    public void onBackClick() {
        FragmentManager fragmentManager = getFragmentManager();
        // The pop is skipped once state is saved, since popBackStackImmediate would throw an
        // IllegalStateException then.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            getFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * возвращает текст надписи, если нет данных
     *
     * @return текст надписи
     */
    @Nullable
    public String getNoDataMessage() {
        return null;
    }

    /**
     * возвращает текст заголовка в toolbar
     *
     * @return текст заголовка
     */
    @Nullable
    public abstract String getTitle();

    /**
     * возвращает текст  в toolbar
     *
     * @return текст
     */
    @Nullable
    public String getAltTitle() {
        return null;
    }

    public ShortCampaignInfo getCampaignInfo() {
        return campaignInfo;
    }

    @Override
    public boolean onBackPressed() {
        // An open search is closed first and the press is consumed; otherwise false lets the
        // caller handle back.
        if (searchBar.isSearchVisible()) {
            searchBar.showSearch(false);
            return true;
        }
        return false;
    }

    @Override
    public void onSubtitleClick() {
        // do nothing
    }

    @Nullable
    public abstract View getHeaderView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // headerContainer is passed as the parent here, so it must already be bound by
        // super.onCreateView.
        View headerView = getHeaderView(inflater, headerContainer, savedInstanceState);
        if (headerView != null) {
            headerContainer.addView(headerView);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing and nulling the tab listener makes the next setupTabLayoutWithViewPager create
        // one for the new pager.
        if (onTabSelectedListener != null) {
            newTabLayout.removeOnTabSelectedListener(onTabSelectedListener);

            onTabSelectedListener = null;
        }

        super.onDestroyView();
    }

    public void onRefreshed() {
        // Stops the no-data spinner if it is running.
        if (noDataSwipeRefreshLayout.isRefreshing()) {
            noDataSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored page without animation, and only once pages have been built.
        if (adapter != null) {
            adapter.setCurrentPosition(currentPosition);
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setVisibleDataMode(hasData());
    }

    @Override
    public void onSearchQueryChanged(@NonNull String query) {
        // The query is stored even when there is no adapter yet. With a single page it goes to
        // page 0; otherwise it goes to the current fragment.
        this.searchQuery = query;
        if (adapter != null) {
            int itemsCount = adapter.getCount();
            Fragment fragment = itemsCount == 1 ? adapter.getFragmentAt(0) : adapter.getCurrentFragment();
            searchFor(searchQuery, fragment);
        }
    }

    private void searchFor(@NonNull String query, @Nullable Fragment fragment) {
        if (fragment instanceof TextSearchableFragment) {
            // The search is delivered after 500 ms, and only to pages that implement
            // TextSearchableFragment.
            setDelayedTask(() -> searchInFragment(fragment, query), 500L);
        }
    }

    @Override
    public void onSelect(@NonNull Fragment fragment, int position) {
        // The newly selected page is opened first, and then the search bar is cleared and
        // configured by the page and then by the host.
        if (fragment instanceof OpenCloseListener) {
            ((OpenCloseListener) fragment).onOpen();
        }
        searchBar.hideAllButtons();
        if (fragment instanceof CanSetUpSearchBar) {
            ((CanSetUpSearchBar) fragment).setUpSearchBar(searchBar);
        }
        setUpSearchBar(searchBar);

        boolean visible = fragment instanceof TextSearchableFragment;
        searchBar.showSearchBtn(visible);

        // Only when resumed is the search closed and the query reset to an empty string and sent
        // to the page, which clears any earlier filter on it.
        final boolean started = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (started) {
            searchBar.showSearch(false);
            searchFor(searchQuery = "", fragment);
        }
    }

    private void setupTabLayoutWithViewPager(ViewPager viewPager) {
        // Without an adapter, tabs are not tied to the pager.
        if (adapter == null) {
            return;
        }
        newTabLayout.setupWithViewPager(viewPager);
        // The previous page listener is removed before it is replaced, so only one listener
        // updates currentPosition.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(newTabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Re-selecting the current position leaves the field and the adapter untouched.
                if (currentPosition == position) {
                    return;
                }

                currentPosition = position;
                adapter.setCurrentPosition(position);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The stored position is applied to the pager and adapter; a value of -1 is then replaced
        // by 0 in both the field and the adapter.
        viewPager.setCurrentItem(currentPosition);
        adapter.setCurrentPosition(currentPosition);
        if (currentPosition == -1) {
            adapter.setCurrentPosition(currentPosition = 0);
        }
        // The tab listener is created once and reused. On later calls it is removed before being
        // added again, so it is never registered twice.
        if (onTabSelectedListener == null) {
            onTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Fragment fragment = adapter.getFragmentAt(tab.getPosition());
                    if (fragment instanceof OpenCloseListener) {
                        ((OpenCloseListener) fragment).onClose();
                    }
                }
            };
        } else {
            newTabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        }
        newTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * The cast throws for other fragment types; searchFor checks the type before scheduling this.
     */
    private static void searchBy(Fragment fragment, String query) {
        ((TextSearchableFragment) fragment).searchBy(query);
    }

    /**
     * Static entry point used by the delayed task that searchFor schedules.
     */
    public static void searchInFragment(Fragment fragment, String query) {
        searchBy(fragment, query);
    }
}
