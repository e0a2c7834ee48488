/*
 * Shows statistics for one report target: a table of report rows in a RecyclerView whose first
 * item is a header with a metric strip, a line chart and a date-range control. The fragment is the
 * view of StatisticsTablePresenter, while the inner HeaderViewHolder is a separate view for
 * StatisticsChartPresenter. The holder is created in onCreate, bound in onCreateView, set up and
 * attached in onViewCreated, and detached in onDestroyView. Both views expose the same shared
 * pull-to-refresh stream, and the isLoadingFirstTime flag decides whether loading shows on the
 * header's spinner or on the swipe indicator. Scroll position and the rotation helper are @State
 * fields, and the chart presenter's state goes under its own bundle key.
 */
package ru.yandex.direct.newui.statistics;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evernote.android.state.State;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.audiencetargets.AudienceTarget;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.ImpressionCriteriaType;
import ru.yandex.direct.domain.statistics.FullReport;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.audiencetargets.AudienceTargetFragment;
import ru.yandex.direct.newui.banners.BannerFragment;
import ru.yandex.direct.newui.base.BaseFragment;
import ru.yandex.direct.newui.groups.GroupFragment;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.phrases.PhraseFragment;
import ru.yandex.direct.newui.settings.statistics.DateRangeSelectorFragment;
import ru.yandex.direct.newui.settings.statistics.StatisticsSettingsFragment;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.ui.adapter.HeaderFooterAdapter;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.fragment.campaign.page.CampaignFragment;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.ui.view.charts.ChartAppearance;
import ru.yandex.direct.ui.view.charts.ChartData;
import ru.yandex.direct.ui.view.charts.DetailedChartAdapter;
import ru.yandex.direct.ui.view.charts.ExtLineChart;
import ru.yandex.direct.ui.view.charts.PopupLayer;
import ru.yandex.direct.ui.view.charts.markers.ChartPopupView;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.ScreenRotationHelper;
import ru.yandex.direct.util.ThrottleDialogProxy;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.ViewUtils;

import io.reactivex.Observable;
import unnamed.RefreshObservable;

/**
 * Serves as the table presenter's view, sets up the search bar, and listens for the table
 * adapter's section-header clicks and total-row updates.
 */
@BindLayout(R.layout.fragment_statistics_base)
public class StatisticsFragment
        extends BaseFragment<StatisticsTablePresenter>
        implements StatisticsTableView, CanSetUpSearchBar,
                   OnTotalRowUpdatedListener, StatisticsTableAdapter.OnSectionHeaderClickListener, HasTag {

    @NonNull
    public static final String FRAGMENT_TAG
            = "StatisticsFragment.FRAGMENT_TAG";

    private static final String ARG_REPORT_TARGET = "ARG_REPORT_TARGET";
    /**
     * Color resource ids for the chart lines, in order; the header hands them to
     * DetailedChartAdapter when it is created.
     */
    private static final int[] CHART_COLORS = new int[] { R.color.chart_line_first,
                                                          R.color.chart_line_second };

    @BindView(R.id.statistics_base_fab)
    FloatingActionButton fab;

    @BindView(R.id.statistics_base_error_view)
    TextView errorTextView;

    @BindView(R.id.statistics_base_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.statistics_base_search_bar)
    SearchBar searchBar;

    @BindView(R.id.statistics_base_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created on first request and reset in onDestroyView, because it is built on that view's
     * SwipeRefreshLayout.
     */
    @Nullable
    private Observable<Object> refreshSwipes;

    /**
     * LayoutManager state captured in onPause and applied after the next onResume, then cleared.
     */
    @Nullable
    @State
    Parcelable recyclerSavedState;
    /**
     * Kept across re-creation through the state saver; it receives the fragment's
     * configuration-change, pause and resume callbacks.
     */
    @NonNull
    @State
    ScreenRotationHelper screenRotationHelper = new ScreenRotationHelper();

    /**
     * True until the first load ends; until then, loading shows on the header's progress indicator
     * rather than the swipe spinner. It is set again in onCreate.
     */
    private boolean isLoadingFirstTime = true;

    @Nullable
    private StatisticsTableAdapter tableAdapter;
    private ThrottleDialogProxy dialogProxy;
    /**
     * Set by the header's scrollUp so that the next onResume skips restoring the saved position,
     * which would otherwise undo the jump to the top.
     */
    private boolean isScrollUpRequested = false;
    private DirectAppAnalytics analytics;
    /**
     * Lives as long as the fragment; its views are bound and unbound with each fragment view.
     */
    @NonNull
    private final HeaderViewHolder header = new HeaderViewHolder();
    @NonNull
    private final FabUpdaterScrollListener fabUpdaterScrollListener = new FabUpdaterScrollListener();

    /**
     * Checks the target in a fixed order (campaign, group, banner, phrase) and returns the first
     * match's event name, or null when none matches, in which case newInstance sends nothing.
     */
    @Nullable
    private static String getAnalyticsEvent(@NonNull ReportTargetInfo target) {
        if (target.isCampaign()) {
            return "Open campaign stats";
        }
        if (target.isGroup()) {
            return "Open group stats";
        }
        if (target.isBanner()) {
            return "Open ad stats";
        }
        if (target.isPhrase()) {
            return "Open keyword stats";
        }
        return null;
    }

    @NonNull
    private ReportTargetInfo getReportTarget() {
        // Both the arguments bundle and the target inside it must exist, or requireNonNull throws;
        // a fragment made without newInstance therefore fails in onCreate.
        return Objects.requireNonNull(Objects.requireNonNull(getArguments())
                                      .<ReportTargetInfo>getParcelable(ARG_REPORT_TARGET));
    }

    @NonNull
    public static StatisticsFragment newInstance(@NonNull ReportTargetInfo target) {
        // The event is sent when the fragment is built, not when it is shown, so each newInstance
        // call counts as one opening.
        String analyticsEvent = getAnalyticsEvent(target);
        if (analyticsEvent != null) {
            AnalyticsEvents.sendAnalyticsEvent(analyticsEvent);
        }
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_REPORT_TARGET, target);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.statistics_base_fab)
    public void onFloatingActionButtonClick() {
        // Hides the button right away instead of waiting for the scroll listener to react.
        recyclerView.scrollToPosition(0);
        fab.hide();
    }

    private void onSettingsButtonClick(View view) {
        // Settings go on the global navigation stack with the horizontal switcher.
        getGlobalNavigationStack().switchFragment(createSettingsFragment(),
                                                  true,
                                                  Switcher.HORIZONTAL);
    }

    @NonNull
    private StatisticsSettingsFragment createSettingsFragment() {
        // The settings screen is opened for the target's kind and this fragment's tag.
        return StatisticsSettingsFragment.withReportSettings(getReportTarget().getKind(),
                                                             getTagValue());
    }

    private void restoreRecyclerSavedState() {
        // Does nothing when no state is pending or the recycler view is absent.
        if ((recyclerSavedState != null) && (recyclerView != null)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            layoutManager.onRestoreInstanceState(recyclerSavedState);
            // Cleared so the same state is applied only once.
            recyclerSavedState = null;
        }
    }

    public class FabUpdaterScrollListener
            extends RecyclerView.OnScrollListener {
        private FabUpdaterScrollListener() {
        }

        // Hides the button while scrolling down or at the top, shows it when scrolling up
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The button field can be null once the fragment's view is unbound.
            if (fab == null) {
                return;
            }

            int vertOffset = recyclerView.computeVerticalScrollOffset();
            if (fab.getVisibility() == View.VISIBLE) {
                // While visible, a downward step (dy 12) or reaching offset 0 hides it. While
                // hidden, any upward step (dy -5) shows it regardless of offset, and a later event
                // at offset 0 hides it again.
                if (dy > 0 || vertOffset == 0) {
                    fab.hide();
                }
            } else {
                if (dy < 0) {
                    fab.show();
                }
            }
        }
    }

    @Override
    @NonNull
    public Observable<Object> getRefreshSwipes() {
        // share() multicasts one upstream subscription to all subscribers, so the fragment and the
        // header see the same swipe events.
        if (refreshSwipes == null) {
            refreshSwipes = new RefreshObservable(swipeRefreshLayout)
                    .share();
        }
        return refreshSwipes;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        screenRotationHelper.onConfigurationChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Starts the table timing; showReport ends it.
        PerfRecorder.getInstance().begin(PerfMetric.UI.statsTable);
        super.onCreate(savedInstanceState);
        // The table presenter receives the report target before any view exists.
        getPresenter().setArguments(new StatisticsTablePresenter.Arguments(getReportTarget()));
        // Creates the header's adapters and chart presenter, which header.onViewCreated and
        // onSaveInstanceState rely on.
        header.onCreate();

        dialogProxy = YandexDirectApp.getInjector()
                .getApplicationComponent()
                .getDialogProxy();
        analytics = YandexDirectApp.getInjector()
                .getApplicationComponent()
                .getAnalytics();

        isLoadingFirstTime = true;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The header is inflated with the container only for layout params and is not attached.
        // onViewCreated later places it as the table's first item.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        View header = inflater.inflate(R.layout.fragment_statistics_header,
                                       container,
                                       false);
        this.header.bindView(header);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The adapter exists only if a view was ever created.
        if (tableAdapter != null) {
            tableAdapter.closeReport();
        }
    }

    @Override
    public void onDestroyView() {
        // The shared stream belongs to the old SwipeRefreshLayout; dropping it makes the next view
        // build a fresh one.
        if (refreshSwipes != null) {
            refreshSwipes = null;
        }

        recyclerView.removeOnScrollListener(fabUpdaterScrollListener);

        // Detaches the chart presenter and clears the header bindings before the base class tears
        // the view down.
        header.unbind();

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saved on every pause so that returning from a pushed screen or a rotation restores the
        // list position.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        recyclerSavedState = layoutManager.onSaveInstanceState();
        screenRotationHelper.onPause(getActivity());
        header.getPresenter().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.sendAnalyticsEvent("t:statistics");
        screenRotationHelper.onResume(getActivity());
        header.getPresenter().onResume(header);

        // A pending scroll-up request wins over the saved position for this one resume, and the
        // flag is then cleared.
        if (!isScrollUpRequested) {
            // Posted to the view's queue so it runs after the pending layout work rather than
            // during onResume.
            recyclerView.post(this::restoreRecyclerSavedState);
        } else {
            isScrollUpRequested = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The chart presenter's bundle goes under its own key and is read back in
        // header.onViewCreated.
        header.onSaveInstanceState(outState);
    }

    @Override
    public void onSectionHeaderClicked(
            @NonNull Section section,
            long id,
            @Nullable String criteriaName
    ) {
        StatisticsTablePresenter presenter = getPresenter();
        // Opens the entity behind a clicked section header; sections not listed are ignored.
        switch (section) {
            case CAMPAIGN:
                presenter.loadCampaign(id);
                break;
            case AD_GROUP:
                presenter.loadBannerGroup(id);
                break;
            case AD_NUMBER:
                presenter.loadBanner(id);
                break;
            case CRITERIA:
                ImpressionCriteriaType
                        criteria = ImpressionCriteriaType.safeValueOf(criteriaName);

                // A criteria name that maps to no type leaves the click without effect.
                if (criteria != null) {
                    presenter.loadImpressionCriteria(id, criteria);
                }

                break;
        }
    }

    @Override
    public void onTotalRowUpdated(@NonNull ReportRow totalRow) {
        // The metrics adapter is null only if header.onCreate has not run.
        if (header.metricsAdapter != null) {
            header.metricsAdapter.showTotal(totalRow);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpSearchBar(searchBar);

        // A new adapter is built for each view. Sort-order changes go to the presenter, while
        // section clicks and total-row updates come back to this fragment.
        tableAdapter = new StatisticsTableAdapter();
        tableAdapter.setOnSortOrderChangedListener(getPresenter());
        tableAdapter.setOnSectionHeaderClickListener(this);
        tableAdapter.setOnTotalRowUpdatedListener(this);

        // Wrapping puts the header view before the table rows, so it scrolls with the table.
        HeaderFooterAdapter adapter = new HeaderFooterAdapter(tableAdapter);
        adapter.setHeaderView(header.getView());
        recyclerView.setAdapter(adapter);

        // This superslim LayoutManager is the one whose state onPause saves and
        // restoreRecyclerSavedState applies.
        LayoutManager layoutManager = new LayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(fabUpdaterScrollListener);

        ViewUtils.setupSwipeRefresh(swipeRefreshLayout);
        fab.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(),
                                                                  R.color.app_yellow,
                                                                  null)));
        // Runs last; the header's views were bound in onCreateView, and this sets up its chart and
        // attaches its presenter.
        header.onViewCreated(savedInstanceState);
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        searchBar.setTitle(R.string.tab_title_statistic);
        searchBar.setSubtitle(null);
        searchBar.showSearchBtn(false);
        searchBar.addButton(Constants.SETTINGS_BUTTON_ID,
                            R.drawable.ic_menu_settings,
                            searchBar.getResources()
                                    .getString(R.string.desc_statistics_settings),
                            this::onSettingsButtonClick);

        // The back arrow appears only when the local stack has an entry to pop.
        if (!getNavigationStack().isBackStackEmpty()) {
            searchBar.setLeftIcon(R.drawable.ic_arrow_back,
                                  R.string.desc_back_button);
            searchBar.setCallback(new SearchBar.SimpleCallback() {
                @Override
                public void onBackClick() {
                    getNavigationStack().popBackStack();
                }
            });
        }
    }

    @Override
    public void showAudienceTarget(
            @NonNull AudienceTarget audienceTarget,
            @NonNull ShortCampaignInfo campaignInfo) {
        AudienceTargetFragment destination = AudienceTargetFragment.newInstance(audienceTarget, campaignInfo);
        // Detail screens are pushed on this fragment's navigation stack, unlike settings and the
        // date selector, which use the global stack.
        getNavigationStack().switchFragment(destination, true);
    }

    @Override
    public void showBanner(
            @NonNull ShortBannerInfo bannerInfo,
            @NonNull ShortCampaignInfo campaignInfo) {
        BannerFragment destination = BannerFragment.newInstance(campaignInfo,
                                                          null,
                                                          bannerInfo);
        getNavigationStack().switchFragment(destination, true);
    }

    @Override
    public void showBannerGroup(
            @NonNull BannerGroup bannerGroup,
            @NonNull ShortCampaignInfo campaignInfo
    ) {
        GroupFragment destination = GroupFragment.newInstance(campaignInfo, bannerGroup);
        getNavigationStack().switchFragment(destination, true);
    }

    @Override
    public void showCampaign(@NonNull ShortCampaignInfo campaignInfo) {
        CampaignFragment fragment = CampaignFragment.newInstance(campaignInfo);
        getNavigationStack().switchFragment(fragment, true);
    }

    @Override
    public void showError(@Nullable String message) {
        errorTextView.setText(message);
        // Only null hides the view; an empty string still shows an empty error view.
        errorTextView.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showErrorDialog(@NonNull String message) {
        dialogProxy.showErrorDialog(requireActivity().getSupportFragmentManager(),
                                    message,
                                    "Constants.STATISTICS_ERROR_DIALOG_TAG");
    }

    @Override
    public void showReport(@NonNull FullReport report) {
        if (tableAdapter != null) {
            tableAdapter.showReport(report);
        }
        // Ends the timing begun in onCreate on every report shown.
        PerfRecorder.getInstance().end(PerfMetric.UI.statsTable);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // During the first load, showLoading(true) is ignored, and showLoading(false) clears the
        // flag and asks the header to stop its spinner. For example, true, false, true gives:
        // ignored, header spinner stopped if the chart is idle, swipe spinner on.
        if (isLoadingFirstTime) {
            if (isLoading) {
                return;
            }
            isLoadingFirstTime = false;

            header.hideLoadingIndicatorIfNeed();
        } else {
            swipeRefreshLayout.setRefreshing(isLoading);
        }
    }

    @Override
    public void showLoadingDialog(boolean isLoading) {
        // The flag decides whether the progress dialog is shown or dismissed.
        ProgressDialogFragment.show(getChildFragmentManager(), isLoading);
    }

    @Override
    public void showToast(@Nullable String message) {
        if (message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showPhrase(
            @NonNull ShortBannerPhraseInfo phraseInfo,
            @NonNull ShortCampaignInfo campaignInfo) {
        getNavigationStack().switchFragment(PhraseFragment.newInstance(campaignInfo, phraseInfo), true);
    }

    @Override
    public void setSwipeRefreshEnabled(boolean isEnabled) {
        swipeRefreshLayout.setEnabled(isEnabled);
    }

    @NonNull
    @Override
    public StatisticsTablePresenter createPresenter() {
        // The presenter comes from StatisticsComponent through the app injector.
        return YandexDirectApp.getInjector()
                .get(StatisticsComponent.class)
                .getStatisticsTablePresenter();
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    /**
     * Acts as the chart presenter's view and uses the fragment's lifecycle, context and resources.
     * Its state objects live as long as the fragment, while its views and popup follow each
     * fragment view.
     */
    public final class HeaderViewHolder
            implements StatisticsChartView, LifecycleOwner {
        private static final String PRESENTER_STATE
                = "HeaderViewHolder.PRESENTER_STATE";

        @BindView(R.id.statistics_header_root_layout)
        ViewGroup rootLayout;
        @BindView(R.id.statistics_header_data)
        ViewGroup dataLayout;
        @BindView(R.id.statistics_header_no_data_message)
        TextView noDataMessage;
        @BindView(R.id.statistics_header_title)
        TextView statisticsTitle;
        @BindView(R.id.statistics_header_metrics)
        RecyclerView metricsRecyclerView;
        @BindView(R.id.statistics_header_compare_first)
        TextView compareMetricsFirst;
        @BindView(R.id.statistics_header_compare_second)
        TextView compareMetricsSecond;
        @BindView(R.id.statistics_header_chart)
        ExtLineChart chart;
        @BindView(R.id.statistics_header_marker_layer)
        PopupLayer popupLayer;
        @BindView(R.id.statistics_header_progress_indicator)
        CircleProgressIndicatorView progressIndicator;
        @Nullable
        private DetailedChartAdapter detailedChartAdapter;
        @Nullable
        private MetricsChoiceAdapter metricsAdapter;
        @Nullable
        private StatisticsChartPresenter presenter;
        @Nullable
        private Unbinder unbinder;
        @Nullable
        private View view;
        @Nullable
        private ChartPopupView chartPopupView;
        /**
         * The chart's own loading flag; the spinner stops only when both this load and the table's
         * first load are done.
         */
        private boolean isLoading = false;

        /**
         * Keeps the view for getView and the unbinder for unbind.
         */
        private void bindView(@NonNull View view) {
            this.view = view;
            unbinder = ButterKnife.bind(this, view);
        }

        @NonNull
        private List<ChartData> getChartData(
                @NonNull SummaryReport report,
                @NonNull List<Metrics> metrics) {
            // Builds one ChartData per metric, in the same order, pairing each metric with the
            // detailed report for its column.
            List<ChartData> data = new ArrayList<>(metrics.size());
            for (Metrics metric : metrics) {
                data.add(new ChartData(metric, report.getDetailedReport(metric.getColumn())));
            }
            return data;
        }

        @NonNull
        private String getFragmentTitle(@NonNull SummaryReport report) {
            // The last argument adds the target to the title unless the report is overall.
            return ContentUtils.getStatisticsFragmentTitle(getResources(),
                                              report.getDateRange(),
                                              !getReportTarget().isOverall());
        }

        private void hideLoadingIndicatorIfNeed() {
            // With both loads finished, the spinner stops; if either is still running, it keeps
            // spinning.
            if (!isLoading && !isLoadingFirstTime) {
                progressIndicator.stopProgress();
            }
        }

        public void onCreate() {
            PerfRecorder.getInstance().begin(PerfMetric.UI.statsChart);
            // Created once per fragment instance, so the adapters and presenter survive view
            // re-creation.
            metricsAdapter = new MetricsChoiceAdapter();

            detailedChartAdapter = new DetailedChartAdapter(CHART_COLORS);

            presenter = YandexDirectApp.getInjector()
                    .get(StatisticsComponent.class)
                    .getStatisticsChartPresenter();

        }

        @OnClick(R.id.statistics_header_date_range)
        public void onDateRangeClicked() {
            getGlobalNavigationStack().switchFragment(DateRangeSelectorFragment.newInstance(), true);
        }

        private void onSaveInstanceState(@NonNull Bundle outState) {
            outState.putBundle(PRESENTER_STATE, getPresenter().saveInstanceState());
        }

        private void onViewCreated(@Nullable Bundle savedInstanceState) {
            // Nested scrolling is turned off so the horizontal metric strip does not take part in
            // the outer table's scrolling.
            metricsRecyclerView.setAdapter(metricsAdapter);
            metricsRecyclerView.setNestedScrollingEnabled(false);

            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            metricsRecyclerView.setLayoutManager(layoutManager);

            ChartAppearance.setupDetailedChart(getContext(), chart);
            // A new popup is made for each view and released in unbind.
            chartPopupView = new ChartPopupView(getContext());
            chartPopupView.setChart(chart);

            popupLayer.setChart(chart);
            popupLayer.setPopupView(chartPopupView);

            // presenterState is null on a first creation and when nothing was saved.
            Bundle presenterState = (savedInstanceState == null)
                    ? null
                    : savedInstanceState.getBundle(PRESENTER_STATE);

            // The target is set before attachView, so it is in place when the presenter gets the
            // view.
            getPresenter().setTarget(getReportTarget());
            getPresenter().attachView(this, presenterState);
        }

        private void unbind() {
            // Detaches while the views are still bound, then clears the bindings.
            getPresenter().detachView(this);
            if (unbinder != null) {
                unbinder.unbind();
            }
            chartPopupView = null;
            view = null;
        }

        @NonNull
        private View getView() {
            return Safe.requireNonNull(view, "ViewHolder should be bound before using.");
        }

        @NonNull
        @Override
        public MetricsChoiceAdapter getAdapter() {
            return Safe.requireNonNull(metricsAdapter, "Adapter should be initialized in onCreate().");
        }

        @NonNull
        @Override
        public Context getContext() {
            return requireContext();
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return StatisticsFragment.this.getLifecycle();
        }

        @NonNull
        @Override
        public Observable<Object> getRefreshSwipes() {
            return StatisticsFragment.this.getRefreshSwipes();
        }

        @NonNull
        @Override
        public Resources getResources() {
            return StatisticsFragment.this.getResources();
        }

        @NonNull
        @Override
        public StatisticsChartPresenter getPresenter() {
            return Safe.requireNonNull(presenter, "Presenter should be initialized in onCreate().");
        }

        @Override
        public void navigateToAccountManager() {
            // Returns RESULT_OK and closes the host activity; does nothing when the fragment is
            // detached.
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }

        @Override
        public void scrollUp() {
            // Marks the request so the following onResume does not restore the old scroll
            // position.
            isScrollUpRequested = true;
            recyclerView.scrollToPosition(0);
        }

        @Override
        public void showChart(@NonNull List<Metrics> metrics, @NonNull SummaryReport report) {
            // Updates the popup's metrics, refreshes the strip and redraws the chart, then re-lays
            // out the header.
            if (chartPopupView != null) {
                chartPopupView.showMetrics(metrics);
            }
            getAdapter().notifyDataSetChanged();
            showChart(report, metrics);
            rootLayout.requestLayout();
        }

        @Override
        public void showChartForMetrics(@NonNull Metrics metric) {
            // Returns early when the adapter is missing or the views are unbound.
            if (metricsAdapter == null || metricsRecyclerView == null || rootLayout == null) {
                return;
            }
            metricsAdapter.setSelected(Collections.singletonList(metric));
            final int position = metricsAdapter.getItemPosition(metric);
            // Scrolls to the item before the selected one so it is not flush with the edge:
            // position 4 scrolls to 3, and position 0 stays at 0 to avoid -1.
            metricsRecyclerView.scrollToPosition(position != 0 ? position - 1 : position);
            rootLayout.requestLayout();
        }

        @Override
        public void showError(@Nullable String message) {
            StatisticsFragment.this.showError(message);
        }

        @Override
        public void showErrorDialog(@NonNull String message) {
            StatisticsFragment.this.showErrorDialog(message);
        }

        @Override
        public void showLoading(boolean isLoading) {
            this.isLoading = isLoading;
            // Hides both the data and the no-data message while loading; showReport decides which
            // one reappears.
            if (isLoading) {
                progressIndicator.showProgress();
                dataLayout.setVisibility(View.GONE);
                noDataMessage.setVisibility(View.GONE);
            } else {
                hideLoadingIndicatorIfNeed();
            }
        }

        @Override
        public void showMetricsNames(@Nullable String firstMetrics, @Nullable String secondMetrics) {
            compareMetricsFirst.setText(firstMetrics);
            compareMetricsSecond.setText(secondMetrics);
            rootLayout.requestLayout();
        }

        @Override
        public void showReport(@NonNull SummaryReport report) {
            // An empty report shows the no-data message instead of the data layout.
            if (report.isEmpty()) {
                noDataMessage.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.GONE);
            } else {
                dataLayout.setVisibility(View.VISIBLE);
                noDataMessage.setVisibility(View.GONE);
            }
            if (metricsAdapter != null) {
                metricsAdapter.showReport(report);
            }

            statisticsTitle.setText(getFragmentTitle(report));
            rootLayout.requestLayout();
            // Ends the chart timing begun in header.onCreate.
            PerfRecorder.getInstance().end(PerfMetric.UI.statsChart);
        }

        private void showChart(@NonNull SummaryReport report, @NonNull List<Metrics> metrics) {
            // The chart is null after unbind, so a late result draws nothing.
            if (detailedChartAdapter != null && chart != null) {
                detailedChartAdapter.setChartData(getChartData(report, metrics),
                                                  report.getGrouping(),
                                                  report.getTimestamps(),
                                                  report.getCurrency());
                detailedChartAdapter.drawDataOnChart(requireContext(), chart);
                chart.invalidate();
            }
        }
    }
}
