/*
 * Summary tab with three blocks: a shared-account child fragment, a summary statistics list with
 * its title, and a list of recent campaigns. SummaryFragmentLoaders, created in onCreate, deliver
 * data through the showReport and showRecentCampaigns callbacks. Loads start from the database in
 * onStart after initialization and from the server through refreshStatistics. lastReport and the
 * title survive recreation and are shown again in onViewCreated, while onResume asks the
 * statistics interactor whether the report must be reloaded. Clicks publish RxBus events or push
 * fragments. A SharedAccountChangedEvent subscription lives between onStart and onStop.
 */
package ru.yandex.direct.ui.fragment.summary;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.SharedAccountChangedEvent;
import ru.yandex.direct.eventbus.event.ShowDetailedStatisticsEvent;
import ru.yandex.direct.eventbus.event.SummaryMetricsClickedEvent;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.settings.statistics.DateRangeSelectorFragment;
import ru.yandex.direct.newui.settings.statistics.StatisticsSettingsFragment;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.ui.adapter.RecentCampaignAdapter;
import ru.yandex.direct.ui.adapter.SummaryStatisticsAdapter;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.fragment.campaign.page.CampaignFragment;
import ru.yandex.direct.ui.fragment.sharedaccount.SharedAccountFragment;
import ru.yandex.direct.ui.fragment.statistic.BaseStatisticsFragment;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;
import ru.yandex.direct.util.singletones.ContentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

@BindLayout(R.layout.fragment_summary)
public class SummaryFragment extends BaseStatisticsFragment<SummaryFragmentLoaders> implements
        SharedAccountFragment.LoadingCallback, SummaryFragmentLoaders.Callback, HasTag {

    /**
     * Returned by getTagValue and passed to the settings fragment, which identifies this screen by
     * it.
     */
    public static final String FRAGMENT_TAG = "SummaryFragment.FRAGMENT_TAG";

    @Nullable
    @State
    SummaryReport lastReport;

    /**
     * Passed to the loaders as the campaign limit; the metrics limit goes to the statistics
     * adapter.
     */
    public static final int RECENT_CAMPAIGNS_LIST_MAX_SIZE = 5;
    public static final int STATISTICS_METRICS_LIST_MAX_SIZE = 5;

    @NonNull
    private final BaseAdapter.OnClickListener<Metrics> metricsClickListener;

    @NonNull
    private final BaseAdapter.OnClickListener<ShortCampaignInfo> campaignClickListener;

    @NonNull
    private final SummaryStatisticsAdapter statisticsAdapter;
    @NonNull
    private final RecentCampaignAdapter campaignAdapter;

    @BindView(R.id.summary_search_bar)
    SearchBar searchBar;
    @BindView(R.id.summary_shared_account_container)
    View sharedAccountContainer;
    @Nullable
    private SharedAccountFragment sharedAccountFragment;

    @BindView(R.id.summary_campaigns_list)
    RecyclerView campaignsList;
    @BindView(R.id.summary_campaigns_layout)
    View campaignsLayout;

    @BindView(R.id.summary_statistics_progress)
    CircleProgressIndicatorView statisticsProgress;
    @BindView(R.id.summary_statistics_title)
    TextView statisticsTitle;
    @BindView(R.id.summary_statistics_list)
    RecyclerView statisticsList;
    @BindView(R.id.summary_statistics_no_data)
    TextView statisticsNoDataMessage;

    @State
    String statisticsTitleText;

    private RxBus rxBus;
    @NonNull
    private CompositeDisposable compositeDisposable;

    /**
     * Adapters and listeners are built once per fragment instance, so they outlive view recreation
     * and are reattached in setupRecyclerView.
     */
    public SummaryFragment() {
        this.metricsClickListener = (view, metrics) -> onMetricsClick(metrics);
        this.campaignClickListener = (view, item) -> onCampaignClick(item);

        this.statisticsAdapter = new SummaryStatisticsAdapter(metricsClickListener, STATISTICS_METRICS_LIST_MAX_SIZE);
        this.campaignAdapter = new RecentCampaignAdapter(campaignClickListener);
        this.compositeDisposable = new CompositeDisposable();
    }

    @NonNull
    public static SummaryFragment newInstance() {
        return new SummaryFragment();
    }

    /**
     * Runs from RefreshOnOpenDispatcher; does nothing while the child fragment has not been found
     * or added.
     */
    private void refreshSharedAccount() {
        if (sharedAccountFragment != null) {
            sharedAccountFragment.refresh();
        }
    }

    /**
     * The event's contents are not used; any change refreshes the whole shared-account block.
     */
    private void refreshSharedAccountOnChange(SharedAccountChangedEvent event) {
        if (sharedAccountFragment != null) {
            sharedAccountFragment.refresh();
        }
    }

    private void onCampaignClick(@NonNull ShortCampaignInfo item) {
        AnalyticsEvent.makeGoEvent().from("Summary").to("Campaign detail").send();
        getNavigationStack().switchFragment(CampaignFragment.newInstance(item), true);
    }

    /**
     * Requires rxBus, which onCreate sets.
     */
    private void onMetricsClick(@NonNull Metrics metrics) {
        AnalyticsEvent.makeGoEvent().from("Summary").to("Statistics")
                .param("metric", AnalyticsEventsUtils.getMetricsName(metrics)).send();
        rxBus.publish(new SummaryMetricsClickedEvent(metrics));
    }

    private void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * After recreation the child manager may already hold the child fragment in the container;
     * reusing it avoids adding a second copy.
     */
    private void setupSharedAccountBlock() {
        sharedAccountFragment = (SharedAccountFragment)
                getChildFragmentManager().findFragmentById(R.id.summary_shared_account_container);
        if (sharedAccountFragment == null) {
            sharedAccountFragment = SharedAccountFragment.newInstance();
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.summary_shared_account_container, sharedAccountFragment)
                    .commit();
        }
    }

    private void setupStatisticsBlock() {
        setupRecyclerView(statisticsList, statisticsAdapter);
        // A report restored from saved state is shown right away, before any new load.
        if (lastReport != null) {
            showReport(lastReport);
        }

        // The title is derived from the configured date range only when no saved title exists.
        if (statisticsTitleText == null) {
            statisticsTitleText = ContentUtils.getSummaryFragmentTitle(getResources(),
                    Configuration.get().getStatisticsDateRange());
        }
        showStatisticsTitle(statisticsTitleText);
    }

    private void setupRecentCampaignsBlock() {
        setupRecyclerView(campaignsList, campaignAdapter);
    }

    private void showStatisticsTitle(String title) {
        // Stored even when the view is unbound so the title can be saved and shown later.
        this.statisticsTitleText = title;
        if (isViewBound) {
            statisticsTitle.setText(title);
        }
    }

    @Override
    public void indicateChildLoadingState(boolean showAsDialog, boolean show) {
        // Only dialog-style loading from the child is shown; inline requests are ignored, and a
        // detached fragment with no manager shows nothing.
        if (showAsDialog) {
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                ProgressDialogFragment.show(manager, show);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The timing started here ends in showReport, so it spans creation up to the first
        // displayed report.
        PerfRecorder.getInstance().begin(PerfMetric.UI.summary);
        super.onCreate(savedInstanceState);

        // This fragment is the loaders' callback; the recent campaigns list is capped at 5.
        setLoaders(new SummaryFragmentLoaders(requireContext(), getLoaderManager(), this, RECENT_CAMPAIGNS_LIST_MAX_SIZE));

        rxBus = YandexDirectApp.getInjector().getApplicationComponent().getRxBus();
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @OnClick(R.id.summary_details_button)
    public void onDetailedStatisticsButtonClicked() {
        AnalyticsEvent.makeGoEvent().from("Summary").to("Statistics").param("metric", null).send();
        // lastReport may still be null if no report has arrived.
        rxBus.publish(new ShowDetailedStatisticsEvent(lastReport));
    }

    @Override
    public void onOpen() {
        super.onOpen();
        // Posted so the shared account refreshes after the open callback completes.
        handler.post(new RefreshOnOpenDispatcher(this));
        AnalyticsEvents.sendAnalyticsEvent("t:summary");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores list or no-data visibility from a report kept across recreation.
        if (lastReport != null) {
            statisticsList.setVisibility(lastReport.isEmpty() ? View.GONE : View.VISIBLE);
            statisticsNoDataMessage.setVisibility(lastReport.isEmpty() ? View.VISIBLE : View.GONE);
        }

        // When the interactor judges the report stale, list and message are hidden, the progress
        // indicator is shown, and a server load starts; showReport hides the indicator again.
        if (getStatisticsInteractor().isReportUpdateRequired(lastReport)) {
            statisticsList.setVisibility(View.GONE);
            statisticsNoDataMessage.setVisibility(View.GONE);
            statisticsProgress.setVisibility(View.VISIBLE);
            statisticsProgress.showProgress();
            refreshStatistics(Configuration.get().getStatisticsDateRange());
        }
    }

    @Override
    public void onSharedAccountLoaded() {
        // Guards against the callback arriving while the view is not bound.
        if (sharedAccountContainer != null) {
            sharedAccountContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped until setInitialized has run in the base onResume, so on a first start the data
        // comes from the posted server refresh instead.
        if (isInitialized()) {
            getLoaders().beginLoadFromDb();
        }
        // clear in onStop disposes this subscription but keeps the composite usable, so the next
        // onStart can add a new one.
        compositeDisposable.add(
                rxBus.listen(SharedAccountChangedEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> refreshSharedAccountOnChange(event))
        );
    }

    @Override
    public void onStop() {
        compositeDisposable.clear();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the child fragment is attached before the statistics and campaign lists
        // are set up from saved state.
        setUpSearchBar(searchBar);

        setupSharedAccountBlock();
        setupStatisticsBlock();
        setupRecentCampaignsBlock();
    }

    @Override
    public void refreshEverythingButStatistics() {
        if (sharedAccountFragment != null) {
            sharedAccountFragment.refresh();
        }
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        // Keeps the settings button added by the base class, then sets this tab's title, hides
        // search and clears the subtitle.
        super.setUpSearchBar(searchBar);
        searchBar.setTitle(R.string.tab_title_summary);
        searchBar.showSearchBtn(false);
        searchBar.setSubtitle(null);
    }

    @OnClick(R.id.summary_statistics_date_range)
    public void onStatisticsDateRangeClick() {
        getGlobalNavigationStack().switchFragment(DateRangeSelectorFragment.newInstance(), true);
    }

    @Override
    public void showRecentCampaigns(@NonNull List<ShortCampaignInfo> campaigns) {
        // A late callback without a bound view is dropped; otherwise an empty list hides the block
        // and the adapter contents are replaced whole.
        if (!isViewBound) {
            return;
        }
        campaignsLayout.setVisibility(campaigns.size() > 0 ? View.VISIBLE : View.GONE);
        campaignAdapter.clearAll();
        campaignAdapter.addAll(campaigns);
    }

    @Override
    public void showReport(@NonNull SummaryReport report) {
        // Drops reports that arrive without a bound view or after detachment.
        if (!isViewBound || !isAdded()) {
            return;
        }

        // The report passed in is not stored directly; the interactor's tryUpdateReportMetrics
        // result becomes lastReport and drives the rest of the method.
        lastReport = getStatisticsInteractor().tryUpdateReportMetrics(report);
        statisticsProgress.setVisibility(View.GONE);

        // An empty report shows the no-data message instead of the list, and the adapter keeps its
        // old contents.
        if (lastReport.isEmpty()) {
            statisticsList.setVisibility(View.GONE);
            statisticsNoDataMessage.setVisibility(View.VISIBLE);
        } else {
            statisticsList.setVisibility(View.VISIBLE);
            statisticsNoDataMessage.setVisibility(View.GONE);
        }

        if (!lastReport.isEmpty()) {
            statisticsAdapter.showReport(lastReport);
        }
        // The title follows the report's own date range, which may differ from the configured one.
        showStatisticsTitle(ContentUtils.getSummaryFragmentTitle(getResources(), lastReport.getDateRange()));

        PerfRecorder.getInstance().end(PerfMetric.UI.summary);
    }

    @Override
    @NonNull
    public StatisticsSettingsFragment createSettingsFragment() {
        // Settings opened from here carry no extra options and are keyed by this fragment's tag.
        return StatisticsSettingsFragment.withoutAdditionalSettings(getTagValue());
    }

    @Override
    public void refreshStatistics(@NonNull DateRange dateRange) {
        // The period comes from the argument, but the metrics always come from the current
        // configuration.
        getLoaders().beginLoadFromServer(dateRange, Configuration.get().getEnabledMetrics());
    }

    /**
     * Unlike the base RefreshDispatcher, this refreshes only the shared account, not statistics.
     */
    private static class RefreshOnOpenDispatcher implements Runnable {
        private final SummaryFragment object;

        private RefreshOnOpenDispatcher(SummaryFragment object) {
            this.object = object;
        }

        @Override
        public void run() {
            object.refreshSharedAccount();
        }
    }
}
