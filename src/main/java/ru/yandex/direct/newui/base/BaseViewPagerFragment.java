/*
 * Base screen that shows a set of fragments as tabs in a ViewPager under a SearchBar or, when
 * hasData returns false, shows a pull-to-refresh placeholder with a message. onViewCreated picks
 * the mode. Data mode builds the subclass's adapter, wires the TabLayout and applies the saved
 * page index, which the page-change listener keeps in sync and onResume applies again. Tab changes
 * come back through onSelect, which lets the new tab configure the SearchBar and resets the query.
 * Typed queries reach the current tab through onSearchQueryChanged after a 500 ms delay on a
 * main-thread handler. onDestroyView drops pending searches and the tab listener.
 */
package ru.yandex.direct.newui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import ru.yandex.direct.R;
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

@BindLayout(R.layout.fragment_pager)
public abstract class BaseViewPagerFragment<TPresenter extends BasePresenter> extends BaseFragment<TPresenter>
        implements OnBackPressedDelegate, BaseFragmentPagerAdapter.OnSelectListener, SearchBar.Callback {
    @BindView(R.id.pager_tool_bar)
    SearchBar searchBar;

    @BindView(R.id.pager_header_container)
    FrameLayout headerContainer;

    @BindView(R.id.pager_view_pager)
    ViewPager viewPager;

    @BindView(R.id.pager_tab_layout)
    TabLayout newTabLayout;

    @BindView(R.id.pager_app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.pager_no_data_refresh)
    SwipeRefreshLayout noDataSwipeRefreshLayout;

    @BindView(R.id.pager_no_data_message)
    TextView noDataMessage;

    /**
     * Page index that is saved and restored with the instance state; setupTabLayoutWithViewPager
     * turns a value of -1 into 0.
     */
    @State
    int currentPageIndex = 0;

    /**
     * Last query typed in the SearchBar; it becomes "" when another tab is selected while this
     * fragment is resumed.
     */
    @Nullable
    @State
    String searchQuery;

    /**
     * Runs delayed searches on the main thread; onDestroyView clears all of its callbacks.
     */
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The search still waiting to run, kept so the next call to setDelayedTask can cancel it.
     */
    @Nullable
    private Runnable delayedTask;

    @Nullable
    private BaseFragmentPagerAdapter adapter;

    @Nullable
    private TabLayout.ViewPagerOnTabSelectedListener onTabSelectedListener;

    @Nullable
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Shows the SearchBar's alternative text only when the app bar is scrolled up so far that just
     * the tab strip remains. For example, with an app bar of 200 px and tabs of 48 px, maxOffset
     * is 152, so the text shows at verticalOffset -152 and hides at -151.
     */
    @NonNull
    private AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int maxOffset = appBarLayout.getHeight();

            if (newTabLayout != null) {
                maxOffset -= newTabLayout.getHeight();
            }

            if (searchBar != null) {
                if (-verticalOffset == maxOffset) {
                    searchBar.showAltText();
                } else {
                    searchBar.hideAltText();
                }
            }
        }
    };

    /**
     * Only text-searchable tabs are searched, and only while this fragment is resumed. The search
     * runs 500 ms later, and a newer query replaces one that is still waiting, so fast typing
     * leads to a single search.
     */
    private void searchFor(@NonNull String query, @NonNull Fragment fragment) {
        if (fragment instanceof TextSearchableFragment && isResumed()) {
            setDelayedTask(() -> BaseViewPagerFragment.searchByQuery(fragment, query), 500);
        }
    }

    private void setDelayedTask(@NonNull Runnable newDelayedTask, long delay) {
        // The old task is cancelled before the resume check, so a call made while not resumed
        // still stops a search that is waiting.
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        // Проверяем, что на момент создания мы в состоянии, когда запостить Runnable (Handler) можно.
        if (!isResumed()) {
            return;
        }
        delayedTask = newDelayedTask;
        handler.postDelayed(newDelayedTask, delay);
    }

    private static void searchByQuery(Fragment fragment, String query) {
        ((TextSearchableFragment) fragment).searchBy(query);
    }

    private void setupTabLayoutWithViewPager(@NonNull ViewPager viewPager) {
        // Without an adapter there are no pages to link, so nothing is wired.
        if (adapter == null) {
            return;
        }

        /** Тюнинг адаптера данных для отображения вкладок */
        newTabLayout.setupWithViewPager(viewPager);

        // Смена позиции
        if (pageChangeListener != null) {
            // Removing the previous listener first leaves a single page listener when data mode is
            // set up again.
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager.addOnPageChangeListener(pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(newTabLayout) {
            @Override
            public void onPageSelected(int newCurrentPageIndex) {
                // The superclass call moves the tab indicator; the index and the adapter are
                // updated only when the page really changes.
                super.onPageSelected(newCurrentPageIndex);
                if (currentPageIndex == newCurrentPageIndex) {
                    return;
                }
                currentPageIndex = newCurrentPageIndex;
                adapter.setCurrentPosition(currentPageIndex);
            }
        });

        // The saved index goes to the pager and the adapter here, so a restored page is shown as
        // soon as the tabs are wired.
        this.viewPager.setCurrentItem(currentPageIndex);
        adapter.setCurrentPosition(currentPageIndex);
        // A stored -1 falls back to the first page, and the adapter, which was just given -1, is
        // told 0.
        if (currentPageIndex == -1) {
            currentPageIndex = 0;
            adapter.setCurrentPosition(currentPageIndex);
        }

        // One tab listener is created per view and reused; on later setups it is removed and added
        // back, so it is registered only once.
        if (onTabSelectedListener == null) {
            onTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // When a tab loses selection, its fragment gets onClose if it is an
                    // OpenCloseListener; onSelect sends the matching onOpen.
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

    @Override
    public void onBackClick() {
        FragmentManager fm = getFragmentManager();
        // Popping is skipped once the state is saved, because FragmentManager refuses back-stack
        // changes after that point.
        if (fm != null && !fm.isStateSaved()) {
            getFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open search and counts as handled; otherwise false leaves the press
        // to the host.
        if (searchBar.isSearchVisible()) {
            searchBar.showSearch(false);
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // headerContainer is read after super.onCreateView, so the views must already be bound by
        // then; a null header leaves the container empty.
        View headerView = getHeaderView(inflater, headerContainer, savedInstanceState);
        if (headerView != null) {
            headerContainer.addView(headerView);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared so the next view builds a new one tied to its own pager. Pending
        // delayed searches are dropped so none runs after the view is gone.
        if (onTabSelectedListener != null) {
            newTabLayout.removeOnTabSelectedListener(onTabSelectedListener);
            onTabSelectedListener = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void onRefreshNoData() {
        // Определяем, что произошёл какой-то рефреш, то есть начинаем его показывать
        noDataSwipeRefreshLayout.setRefreshing(true);
    }

    public void onRefreshed() {
        // Определяем, что завершился какой-то рефреш, то есть завершается его заглушка.
        if (noDataSwipeRefreshLayout.isRefreshing()) {
            noDataSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applies the saved page again without animation when the fragment resumes; nothing
        // happens until an adapter exists.
        if (adapter != null) {
            adapter.setCurrentPosition(currentPageIndex);
            viewPager.setCurrentItem(currentPageIndex, false);
        }
    }

    /**
     * Поиск запускается на открытом таббе.
     */
    @Override
    public void onSearchQueryChanged(@NonNull String query) {
        // The query is stored even when no tab can take it, so it is kept in the saved state.
        searchQuery = query;

        if (adapter != null) {
            Fragment fragment = adapter.getCurrentFragment();
            if (fragment != null) {
                searchFor(searchQuery, fragment);
            }
        }
    }

    /**
     * Таб выбран/открыт.
     */
    @Override
    public void onSelect(@NonNull Fragment newFragment, int position) {
        // Order matters: the tab's own SearchBar setup runs after hideAllButtons and before this
        // fragment's hook, and the search button is set last, so it always shows whether the new
        // tab is searchable.
        if (newFragment instanceof OpenCloseListener) {
            ((OpenCloseListener) newFragment).onOpen();
        }

        searchBar.hideAllButtons();

        if (newFragment instanceof CanSetUpSearchBar) {
            ((CanSetUpSearchBar) newFragment).setUpSearchBar(searchBar);
        }

        setUpSearchBar(searchBar);

        // Если фрагмент можно искать, показываем кнопку поиска.
        searchBar.showSearchBtn(newFragment instanceof TextSearchableFragment);

        // A selection made while resumed is treated as a tab change by the user: search is closed
        // and the new tab gets an empty query.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            searchBar.showSearch(false);
            searchQuery = "";
            // При смене фрагмента очищаем запрос.
            searchFor("", newFragment);
        }
    }

    @Override
    public void onSubtitleClick() {
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        // hasData picks the mode once for each created view; subclasses can call
        // setVisibleDataMode again to switch.
        setVisibleDataMode(hasData());
    }

    /**
     * Переключаемся между 2мя режимами:
     * - Данные есть и UI показываем в виде SearchBar + TabLayout
     * - Данных нет и UI показываем в виде SearchBar + SwipeRefresh + NoDataMessage
     * <p/>
     * При этом TabLayout и SwipeRefreshLayout(NoDataMessage) переключаются видимостью, а SearchBar
     * реконфигурируется - меняются тайтлы в зависимости от того, что именно сейчас отображается.
     */
    public void setVisibleDataMode(boolean visibleData) {
        // Если данных нет, показываем SwipeRefreshLayout, если данные есть, то TabLayout.
        noDataSwipeRefreshLayout.setVisibility(visibleData ? View.GONE : View.VISIBLE);
        appBarLayout.setVisibility(visibleData ? View.VISIBLE : View.GONE);
        newTabLayout.setVisibility(visibleData ? View.VISIBLE : View.GONE);

        // Each switch into data mode builds a new adapter and wires the pager and tabs again.
        if (visibleData) {
            TabLayoutWidthFixer.apply(newTabLayout);

            adapter = createPageAdapter();
            adapter.setOnSelectListener(this);

            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(Constants.DEFAULT_OFFSCREEN_PAGE_LIMIT);

            // One page needs no tab strip: a count of 1 hides the TabLayout shown above, while 3
            // keeps it visible.
            boolean hasMoreThanOneFragment = adapter.getCount() > 1;
            newTabLayout.setVisibility(hasMoreThanOneFragment ? View.VISIBLE : View.GONE);

            searchBar.setAlternativeTitle(getAltTitle());

            // Removing before adding leaves a single offset listener after repeated calls.
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
            appBarLayout.addOnOffsetChangedListener(offsetListener);

            setupTabLayoutWithViewPager(viewPager);
        } else {
            ViewUtils.setupSwipeRefresh(noDataSwipeRefreshLayout);
            noDataSwipeRefreshLayout.setOnRefreshListener(() -> onRefreshNoData());
            noDataMessage.setText(getNoDataMessage());

            // Without tabs there is nothing to search, so the search button is hidden.
            searchBar.showSearchBtn(false);
        }

        // Root pages show no back arrow; nested pages get one.
        if (isRootPage()) {
            searchBar.hideLeftIcon();
        } else {
            searchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button);
        }

        searchBar.setTitle(getTitle());
        // The callback is set last, after the bar is fully configured.
        searchBar.setCallback(this);
    }

    /**
     * Создать адаптер для View Pager'а.
     */
    @NonNull
    public abstract BaseFragmentPagerAdapter createPageAdapter();

    /**
     * Опционально можно задать альтернативный тайтл в SearchBar-е, который показывается, если AppBar скрыт.
     */
    @Nullable
    public String getAltTitle() {
        // By default there is no alternative title.
        return null;
    }

    /**
     * Вернуть view заголовка пейджера.
     */
    @Nullable
    public abstract View getHeaderView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
            @Nullable Bundle savedInstanceState);

    /**
     * Надпись, которая показывается, если фрагмент не содержит данных.
     */
    @Nullable
    public String getNoDataMessage() {
        // By default there is no message.
        return null;
    }

    /**
     * Заголовок, который показывается в SearchBar.
     */
    @Nullable
    public abstract String getTitle();

    // По умолчанию фрагмент предпологает наличие данных
    public boolean hasData() {
        return true;
    }

    /**
     * Вернуть является ли текущая вкладка стартовой.
     *
     * @return false - если вкладка вложена, например, кампания.
     */
    public abstract boolean isRootPage();

    /**
     * onSelect calls this after the selected tab has configured the SearchBar, so it has the final
     * say except for the search button.
     */
    public abstract void setUpSearchBar(@NonNull SearchBar searchBar);
}
