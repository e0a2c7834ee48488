/*
 * Drives three loaders for the summary screen (recent campaigns, a campaign refresh for the
 * current user, and a summary statistics report) and passes their results to the Callback.
 * beginLoadFromServer starts the campaign load and the report load one after the other without
 * waiting. When the configuration knows of no campaigns, the refresh runs first, and its success
 * starts the recent-campaigns load. A failed report still produces an empty report, so the screen
 * always gets one to show. Every listener extends the inner SummaryFragmentLoadFinishedCallback,
 * so all of them send errors to the same Callback.
 */
package ru.yandex.direct.ui.fragment.summary;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.loaders.FragmentLoaders;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.loaders.StatisticsOnLoadFinishedCallback;
import ru.yandex.direct.loaders.impl.campaign.RecentCampaignsLoader;
import ru.yandex.direct.loaders.impl.campaign.UpdateCampaignLoader;
import ru.yandex.direct.loaders.impl.statistic.GroupedReportSettings;
import ru.yandex.direct.loaders.impl.statistic.SummaryReportLoader;
import ru.yandex.direct.ui.callback.LoadingStateCallback;

class SummaryFragmentLoaders extends FragmentLoaders<SummaryFragmentLoaders.Callback> {

    /**
     * Receives loaded data; the onLoadingError and indicateLoadingState calls used here come from
     * LoadingStateCallback.
     */
    public interface Callback extends LoadingStateCallback {
        void showRecentCampaigns(@NonNull List<ShortCampaignInfo> campaigns);
        void showReport(@NonNull SummaryReport report);
    }

    @NonNull
    private final SummaryReportLoader.Starter mReportNetworkLoader;
    @NonNull
    private final RecentCampaignsLoader.Starter mRecentCampaignsLoader;
    @NonNull
    private final UpdateCampaignLoader.Starter mUpdateCampaignsLoader;

    /**
     * Fixed at construction and passed unchanged to every loadRecentCampaigns call in this class.
     */
    private final int mRecentCampaignsCount;

    public SummaryFragmentLoaders(@NonNull Context context, @NonNull LoaderManager loaderManager,
                                  @NonNull Callback callback, int recentCampaignsCount) {
        super(context, loaderManager, callback);
        mRecentCampaignsCount = recentCampaignsCount;
        // The listeners read mCallback and mRecentCampaignsLoader only when they fire, so building
        // them before every field is set is harmless.
        mRecentCampaignsLoader = new RecentCampaignsLoader.Starter(context, loaderManager,
                createCampaignsFromDbCallback());
        mUpdateCampaignsLoader = new UpdateCampaignLoader.Starter(context, loaderManager,
                createUpdateCampaignsCallback());
        mReportNetworkLoader = new SummaryReportLoader.Starter(context, loaderManager,
                createReportNetworkLoaderCallback());
    }

    private void beginLoadRecentCampaigns() {
        // A count of 0 triggers a refresh, and the update listener then loads recent campaigns.
        // Any other count loads recent campaigns at once.
        if (Configuration.get().getCampaignsCount() == 0) {
            // в кабинете нет ни одной кампании, поэтому пытаемся их загрузить
            mUpdateCampaignsLoader.updateCampaignForCurrentUser();
        } else {
            mRecentCampaignsLoader.loadRecentCampaigns(mRecentCampaignsCount);
        }
    }

    private void beginLoadStatistics(@NonNull DateRange statisticsDateRange,
                                     @NonNull List<Metrics> metrics) {
        // Grouping is chosen from the range itself, and the VAT flag is read from Configuration on
        // each call, so a changed setting applies on the next load.
        GroupedReportSettings settings = new GroupedReportSettings.Builder()
                .setDateRange(statisticsDateRange)
                .setGrouping(Grouping.getBestGroupingForDateRange(statisticsDateRange))
                .setMetrics(metrics)
                .setIncludeVat(Configuration.get().isReportVatEnabled())
                .build();
        mReportNetworkLoader.loadReport(settings);
    }

    public void beginLoadFromServer(@NonNull DateRange statisticsDateRange,
                                    @NonNull List<Metrics> metrics) {
        // Both loads report through separate listeners, so campaigns and the report may arrive in
        // either order.
        beginLoadRecentCampaigns();
        beginLoadStatistics(statisticsDateRange, metrics);
    }

    @NonNull
    private OnLoadFinishedCallback<List<ShortCampaignInfo>> createCampaignsFromDbCallback() {
        return new SummaryFragmentLoadFinishedCallback<List<ShortCampaignInfo>>() {
            @Override
            public void onSuccess(@Nullable List<ShortCampaignInfo> data) {
                // A null result shows nothing, so the campaign list keeps whatever it displayed
                // before.
                if (data != null) {
                    mCallback.showRecentCampaigns(data);
                }
            }
        };
    }

    @NonNull
    private OnLoadFinishedCallback<SummaryReport> createReportNetworkLoaderCallback() {
        return new SummaryFragmentLoadFinishedCallback<SummaryReport>() {
            @Override
            public void onError(int errorCode, @Nullable String message) {
                // After the error is reported, the empty report is built from the range, metrics
                // and VAT flag currently in Configuration, not from the arguments given to
                // beginLoadFromServer.
                super.onError(errorCode, message);
                final ClientInfo client = Configuration.get().getCurrentClient();
                // With no current client, the currency comes from the fixed code "YND_FIXED".
                final Currency currency = client == null ? Currency.from("YND_FIXED") :
                        client.getCurrency();
                final SummaryReport emptyReport = SummaryReport.createEmpty(
                        Configuration.get().getStatisticsDateRange(),
                        Configuration.get().getEnabledMetrics(),
                        Configuration.get().isReportVatEnabled(),
                        currency);
                mCallback.showReport(emptyReport);
            }

            @Override
            public void onSuccess(@Nullable SummaryReport data) {
                if (data != null) {
                    mCallback.showReport(data);
                }
            }

            @Override
            public void onDone() {
                // Turns the loading indicator off when the report loader signals completion.
                mCallback.indicateLoadingState(false, false);
            }
        };
    }

    @NonNull
    private OnLoadFinishedCallback<Void> createUpdateCampaignsCallback() {
        return new SummaryFragmentLoadFinishedCallback<Void>() {
            @Override
            public void onDone() {
                // Keeps the base completion handling and then turns the loading indicator off.
                super.onDone();
                mCallback.indicateLoadingState(false, false);
            }

            @Override
            public void onSuccess(@Nullable Void data) {
                // After a successful refresh, the recent campaigns are loaded again so the list
                // reflects the fetched data.
                mRecentCampaignsLoader.loadRecentCampaigns(mRecentCampaignsCount);
            }
        };
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    /**
     * Loads only recent campaigns: no report and no refresh, even when the campaign count is 0.
     */
    public void beginLoadFromDb() {
        mRecentCampaignsLoader.loadRecentCampaigns(mRecentCampaignsCount);
    }

    @Override
    public boolean isModalLoading() {
        return false;
    }

    /**
     * A non-static inner class, so its listeners can reach mCallback. The private constructor
     * means only this class can create them.
     */
    public abstract class SummaryFragmentLoadFinishedCallback<T>
            extends StatisticsOnLoadFinishedCallback<T> {
        private SummaryFragmentLoadFinishedCallback() {}

        @Override
        public void onError(int errorCode, @Nullable String message) {
            // Turns the numeric code into an error type through getErrorType and passes the type,
            // the message and the raw code to the screen.
            mCallback.onLoadingError(getErrorType(errorCode), message, errorCode);
        }
    }

}
