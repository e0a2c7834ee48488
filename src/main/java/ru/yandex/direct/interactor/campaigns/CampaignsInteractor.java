/*
 * Supplies the campaign list screen and single-campaign actions with data, combining campaign
 * records from the base class's caching layer with an overall campaign statistics report. List
 * requests read a filter description from Configuration, zip the campaigns with the report into
 * CampaignItem objects, store the count of approved campaigns back into Configuration, then filter
 * and order the items on the computation scheduler. Resume, suspend, unarchive and importance
 * changes send an analytics event at call time and run the remote call on the network scheduler.
 * When that call returns true, they refresh the campaign from remote into local storage. Daily
 * budget changes are also published through a shared subject that callers watch by campaign id.
 */
package ru.yandex.direct.interactor.campaigns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.enums.YesNoNewPending;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.domain.statistics.Section;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.campaigns.CampaignItem;
import ru.yandex.direct.repository.campaigns.CampaignsLocalRepository;
import ru.yandex.direct.repository.campaigns.CampaignsQuery;
import ru.yandex.direct.repository.campaigns.CampaignsRemoteRepository;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.Safe;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.SingleTransformer;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * Класс, содержащий бизнес-логику для пользовательского интерфейса списка кампаний
 */
public class CampaignsInteractor
    extends BaseCachingInteractor<CampaignsQuery, CampaignsQuery, List<ShortCampaignInfo>> {

    /**
     * Event names passed to DirectAppAnalytics.sendAnalyticsEvent by the action methods below;
     * markAsImportant picks one of the two importance keys from its boolean argument.
     */
    private static final String KEY_RESUME_CAMPAIGN = "m:startCampaign";
    private static final String KEY_SUSPEND_CAMPAIGN = "m:stopCampaign";
    private static final String KEY_UNARCHIVE_CAMPAIGN = "m:unzipCampaign";
    private static final String KEY_MARK_AS_IMPORTANT = "Make campaign important";
    private static final String KEY_MARK_AS_NOT_IMPORTANT = "Make campaign not important";

    /**
     * The same repository objects also go to the base constructor; these copies serve direct
     * calls: the local one in getCampaignsForTransfer, the remote one in the budget, importance
     * and state actions.
     */
    @NonNull
    private final CampaignsLocalRepository localRepository;
    @NonNull
    private final CampaignsRemoteRepository remoteRepository;
    @NonNull
    private final Scheduler computationScheduler;
    @NonNull
    private final StatisticsInteractor statisticsInteractor;
    @NonNull
    private final DirectAppAnalytics directAppAnalytics;
    @NonNull
    private final Configuration configuration;

    /**
     * Shared by all callers of getBudgetUpdates; as a PublishSubject it replays nothing, so a
     * subscriber sees only campaigns refreshed by updateDailyBudget after it subscribed.
     */
    @NonNull
    private final Subject<ShortCampaignInfo> campaignBudgetUpdated = PublishSubject.create();

    public CampaignsInteractor(@NonNull CampaignsLocalRepository localRepository,
                               @NonNull CampaignsRemoteRepository remoteRepository,
                               @NonNull Scheduler ioScheduler,
                               @NonNull Scheduler computationScheduler,
                               @NonNull Configuration configuration,
                               @NonNull DirectAppAnalytics directAppAnalytics,
                               @NonNull StatisticsInteractor statisticsInteractor,
                               @NonNull Scheduler networkScheduler) {
        super(localRepository, remoteRepository, ioScheduler, networkScheduler);
        this.statisticsInteractor = statisticsInteractor;
        this.computationScheduler = computationScheduler;
        this.directAppAnalytics = directAppAnalytics;
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
        this.configuration = configuration;
    }

    /**
     * Emits each budget-refreshed campaign whose campaignId matches; nothing here completes the
     * subject, so callers must dispose the stream themselves.
     */
    @NonNull
    public Observable<ShortCampaignInfo> getBudgetUpdates(final long campaignId) {
        return campaignBudgetUpdated
                .filter(campaignInfo -> campaignInfo.campaignId == campaignId);
    }

    /**
     * Uses fetchForced for the campaigns and the forced report fetch, unlike getAllCampaigns,
     * which uses the IfAbsent variants; both go through getCampaigns, so the same filtering,
     * ordering and count update apply.
     */
    @NonNull
    public Single<List<CampaignItem>> fetchCampaignsAndStats(@Nullable final String query) {
        return getCampaigns(query,
                campaignsQuery -> fetchForced(campaignsQuery, campaignsQuery),
                statisticsInteractor.fetchListReportForced(ReportTargetInfo.overall(), Section.CAMPAIGN));
    }

    @NonNull
    public Single<List<CampaignItem>> getAllCampaigns(@Nullable final String query) {
        return getCampaigns(query,
                campaignsQuery -> fetchIfAbsent(campaignsQuery, campaignsQuery),
                statisticsInteractor.fetchListReportIfAbsent(ReportTargetInfo.overall(), Section.CAMPAIGN));
    }

    /**
     * An empty id list returns an empty list at once with no query; otherwise one byId query
     * serves as both arguments to fetchForced.
     */
    @NonNull
    public Single<List<ShortCampaignInfo>> fetchCampaignsByIdForced(@NonNull List<Long> campaignIds) {
        if (campaignIds.isEmpty()) {
            return Single.just(Collections.emptyList());
        } else {
            CampaignsQuery customSelectionQuery = CampaignsQuery.byId(campaignIds);
            return fetchForced(customSelectionQuery, customSelectionQuery);
        }
    }

    /**
     * Get list of campaigns from local repository with campaign performance statistics
     *
     * @param query search query
     * @return list of campaigns with statistics
     */
    @NonNull
    public Single<List<CampaignItem>> getAllCampaignsFromCache(@Nullable final String query) {
        // Campaigns come only from selectFromLocal, while the report may still be fetched when
        // absent; a report error still yields items, paired with an empty report.
        return getCampaigns(query,
                this::selectFromLocal,
                statisticsInteractor.fetchListReportIfAbsent(ReportTargetInfo.overall(), Section.CAMPAIGN));
    }

    @NonNull
    public Single<List<ShortCampaignInfo>> getCachedCampaignsByIds(@NonNull List<Long> campaignIds) {
        // Same empty-list short cut as fetchCampaignsByIdForced, but reads only through
        // selectFromLocal.
        return campaignIds.isEmpty() ?
                Single.just(Collections.emptyList()) :
                this.selectFromLocal(CampaignsQuery.byId(campaignIds));
    }

    /**
     * Get all campaigns available for certain funds transfer
     *
     * @param sourceCampaign funds transfer source campaign
     * @return funds transfer target campaigns
     */
    @NonNull
    public Single<List<ShortCampaignInfo>> getCampaignsForTransfer(@NonNull final ShortCampaignInfo sourceCampaign) {
        // A null search query selects every campaign; the repository read runs on the io
        // scheduler, and unsuitable targets, including the source itself, are then dropped from
        // the returned list.
        final CampaignsQuery campaignsQuery = CampaignsQuery.ofAllCampaigns(null);
        return new SingleFromCallable<>(() ->
                localRepository.select(campaignsQuery))
                .subscribeOn(getIoScheduler())
                .map(retrievedCampaigns ->
                        removeUnaffordableCampaigns(sourceCampaign, retrievedCampaigns));
    }

    @NonNull
    public Single<ShortCampaignInfo> getSingleCampaign(final long campaignId) {
        // Defaults to the forced fetch.
        return getSingleCampaign(campaignId, true);
    }

    /**
     * Selects single campaign by id from data source
     *
     * @param campaignId Campaign id
     * @param onlyNewData whether to always fetch the campaign from remote, otherwise cached data is used if present
     * @return Single of {@link ShortCampaignInfo} object for given campaign id
     */
    @NonNull
    public Single<ShortCampaignInfo> getSingleCampaign(final long campaignId, boolean onlyNewData) {
        final CampaignsQuery campaignsQuery = CampaignsQuery.byId(Collections.singletonList(campaignId));

        final Single<List<ShortCampaignInfo>> fetchSingleCampaignSingle = onlyNewData ?
                fetchForced(campaignsQuery, campaignsQuery) :
                fetchIfAbsent(campaignsQuery, campaignsQuery);

        // An empty result fails the Single with NoSuchElementException; otherwise the first
        // campaign is delivered on the computation scheduler.
        return fetchSingleCampaignSingle
                .subscribeOn(getNetworkScheduler())
                .observeOn(computationScheduler)
                .map(Safe.firstOrThrow(NoSuchElementException::new));
    }

    @NonNull
    public Single<ShortCampaignInfo> updateDailyBudget(@NonNull final ShortCampaignInfo campaignToUpdate) {
        final CampaignsQuery campaignsQuery =
                CampaignsQuery.ofSingleCampaign(campaignToUpdate.getId());
        // Order matters: the remote budget update must complete before fetchForced re-reads the
        // campaign, and only the refreshed campaign is pushed to campaignBudgetUpdated; if the
        // update or the fetch fails, or the result is empty, nothing is published and the error
        // reaches the subscriber.
        return new SingleDoOnSuccess<>(
                new CompletableFromCallable(() -> remoteRepository.updateDailyBudget(campaignToUpdate))
                        .subscribeOn(getNetworkScheduler())
                        .andThen(fetchForced(campaignsQuery, campaignsQuery))
                        .map(Safe.firstOrThrow(NoSuchElementException::new)),
                campaignBudgetUpdated::onNext);
    }

    /**
     * Marks the campaign as important or not important
     *
     * @param campaignInfo Campaign to mark
     * @param markAsImportant new importance of the campaign
     * @return completion of the update, refreshing the campaign if it succeeded
     */
    @NonNull
    public Completable markAsImportant(@NonNull final ShortCampaignInfo campaignInfo, final boolean markAsImportant) {
        // The analytics event is sent when this method is called, not when the returned
        // Completable is subscribed, so it is counted even if the call never runs.
        directAppAnalytics.sendAnalyticsEvent(
                markAsImportant ? KEY_MARK_AS_IMPORTANT : KEY_MARK_AS_NOT_IMPORTANT);
        // The flag is written into the caller's object at subscription, before updateImportance
        // sends it; a false result completes without a refresh and leaves the flag as set.
        return new SingleFromCallable<>(() -> {
            campaignInfo.isImportant = markAsImportant;
            return remoteRepository.updateImportance(campaignInfo);
        })
                .subscribeOn(getNetworkScheduler())
                .flatMapCompletable(ok -> updateIfImportant(campaignInfo, ok));
    }

    /**
     * Unarchive campaign
     *
     * @param campaignId campaign id will be restored from archive
     */
    @NonNull
    public Completable unarchiveCampaign(final long campaignId) {
        // Same shape as resumeCampaign and suspendCampaign: the event is sent at call time, the
        // remote call runs on the network scheduler, and a refresh follows only when the call
        // reports true.
        directAppAnalytics.sendAnalyticsEvent(KEY_UNARCHIVE_CAMPAIGN);
        return new SingleFromCallable<>(() -> remoteRepository.unarchive(campaignId))
                .subscribeOn(getNetworkScheduler())
                .flatMapCompletable(isUnarchiveSucceeded -> updateIfUnarchived(campaignId, isUnarchiveSucceeded));
    }

    /**
     * Resume campaign
     *
     * @param campaignId campaign id will be resumed
     */
    @NonNull
    public Completable resumeCampaign(final long campaignId) {
        directAppAnalytics.sendAnalyticsEvent(KEY_RESUME_CAMPAIGN);
        return new SingleFromCallable<>(() -> remoteRepository.resume(campaignId))
                .subscribeOn(getNetworkScheduler())
                .flatMapCompletable(resumeSucceeded -> updateIfResumed(campaignId, resumeSucceeded));
    }

    /**
     * Suspend campaign
     *
     * @param campaignId campaign id will be suspended
     */
    @NonNull
    public Completable suspendCampaign(final long campaignId) {
        directAppAnalytics.sendAnalyticsEvent(KEY_SUSPEND_CAMPAIGN);
        return new SingleFromCallable<>(() -> remoteRepository.suspend(campaignId))
                .subscribeOn(getNetworkScheduler())
                .flatMapCompletable(singleCampaignOperations -> updateIfSuspended(campaignId, singleCampaignOperations));
    }

    /**
     * The four updateIf methods share one rule: true refreshes the campaign from remote into local
     * storage, false completes at once with no refresh.
     */
    @NonNull
    private Completable updateIfSuspended(final long campaignId, final boolean success) {
        return success ? updateSingleCampaign(campaignId) : CompletableEmpty.INSTANCE;
    }

    @NonNull
    private Completable updateIfResumed(final long campaignId, final boolean success) {
        return success ? updateSingleCampaign(campaignId) : CompletableEmpty.INSTANCE;
    }

    @NonNull
    private Completable updateIfUnarchived(final long campaignId, final boolean success) {
        return success ? updateSingleCampaign(campaignId) : CompletableEmpty.INSTANCE;
    }

    @NonNull
    private Completable updateIfImportant(@NonNull ShortCampaignInfo campaign,
                                          Boolean markedSuccessfully) {
        return markedSuccessfully ? updateSingleCampaign(campaign.campaignId) : CompletableEmpty.INSTANCE;
    }

    @NonNull
    private Completable updateSingleCampaign(final long campaignId) {
        // Two ofSingleCampaign queries are built for the same id, one for the remote fetch and one
        // that scopes updateInLocal to that campaign.
        return fetchFromRemote(CampaignsQuery.ofSingleCampaign(campaignId))
                .flatMapCompletable(items -> updateInLocal(CampaignsQuery
                        .ofSingleCampaign(campaignId), items));
    }

    @NonNull
    private Single<List<CampaignItem>> getCampaigns(
            @Nullable String query, @NonNull Converter<CampaignsQuery,
            Single<List<ShortCampaignInfo>>> campaignsSelection,
            @NonNull Single<ListReport> listReportSingle) {
        // This query narrows by search text only; state, type, sort and importance filtering come
        // later from the filter description.
        CampaignsQuery campaingsQuery = CampaignsQuery.ofAllCampaigns(query);

        // The filter description is read on the io scheduler first. Then campaigns and report are
        // zipped, the approved count is stored from the full unfiltered list, and only after that
        // is the list filtered and ordered, so Configuration's count does not depend on active
        // filters. An error from the campaign selection fails the whole Single.
        return new SingleFlatMap<>(
                getFilterDescription()
                        .subscribeOn(getIoScheduler()),
                filterDescription -> new SingleDoOnSuccess<>(
                        Single.zip(
                                campaignsSelection.convert(campaingsQuery),
                                // a failed statistics request falls back to an empty report
                                new SingleOnErrorReturn<>(listReportSingle, this::emptyListReport, null),
                                this::convertToCampaignItems),
                        this::updateCampaignsCount)
                        .compose(filterCampaignsWith(filterDescription)));
    }

    @NonNull
    private SingleTransformer<List<CampaignItem>, List<CampaignItem>> filterCampaignsWith(
            @NonNull final CampaignFilterDescription filterDescription) {
        // Moves filtering and sorting onto the computation scheduler, off the thread that
        // delivered the zipped list.
        return campaignItems -> campaignItems
                .observeOn(computationScheduler)
                .map(campaigns -> filterList(filterDescription, campaigns));
    }

    @NonNull
    private Single<CampaignFilterDescription> getFilterDescription() {
        // The callable defers the Configuration reads to each subscription on the subscribing
        // scheduler, io here, rather than doing them when getCampaigns is called.
        return new SingleFromCallable<CampaignFilterDescription>(() ->
                createDefaultFilterDescription());
    }

    private List<CampaignItem> filterList(
            final CampaignFilterDescription filterDescription,
            final List<CampaignItem> campaignItems) {
        return applyFilter(filterDescription, campaignItems);
    }

    /**
     * The error itself is ignored; every report failure maps to the same empty campaign report.
     */
    private ListReport emptyListReport(Throwable error) {
        return statisticsInteractor.getEmptyListReport(Section.CAMPAIGN);
    }

    private List<CampaignItem> convertToCampaignItems(
            final List<ShortCampaignInfo> campaigns,
            final ListReport listReport) {
        // Metrics are refreshed once per report, then shared by every campaign item.
        final ListReport actualListReport = statisticsInteractor.tryUpdateReportMetrics(listReport);
        // isAgency is true exactly when the shared account is not enabled in Configuration.
        final boolean isAgency = !configuration.isSharedAccountEnabled();

        // Each campaign is paired with the report row looked up by its own id, keeping the input
        // order until filtering.
        return CollectionUtils.map(campaigns, campaign -> new CampaignItem(
                getCampaignState(campaign), campaign,
                actualListReport.getRowForId(campaign.getId()), actualListReport.getMetrics(), isAgency));
    }

    @NonNull
    private DirectEntityState getCampaignState(final ShortCampaignInfo campaign) {
        // States are checked in priority order: archived, draft, moderation pending, moderation
        // declined, then visibility. For example, an archived campaign still pending moderation is
        // ARCHIVED, and one with statusModerate Yes and statusShow No is STOPPED.
        DirectEntityState result;
        if (campaign.isArchived()) {
            result = DirectEntityState.ARCHIVED;
        } else {
            if (campaign.isDraft()) {
                result = DirectEntityState.DRAFT;
            } else {
                if (campaign.statusModerate == YesNoNewPending.Pending) {
                    result = DirectEntityState.MODERATION;
                } else {
                    if (campaign.statusModerate == YesNoNewPending.No) {
                        result = DirectEntityState.DECLINED;
                    } else {
                        // Any statusModerate other than Pending and No, such as Yes or New,
                        // reaches this visibility check.
                        result = campaign.statusShow == YesNo.Yes ?
                                DirectEntityState.ACTIVE : DirectEntityState.STOPPED;
                    }
                }
            }
        }
        return result;
    }

    private List<CampaignItem> applyFilter(
            @NonNull CampaignFilterDescription filterDescription,
            @NonNull List<CampaignItem> campaigns) {
        // filterDescription acts as the predicate here and as the comparator below.
        final List<CampaignItem> campaignsFilteredByTypeAndState = CollectionUtils.filter(
                campaigns, filterDescription);
        // Grouping by state lets the loop below emit states in the declaration order of
        // DirectEntityState, whatever the incoming order.
        final Map<DirectEntityState, List<CampaignItem>> groupedCampaignsByState = CollectionUtils.groupBy(
                campaignsFilteredByTypeAndState,
                CampaignItem::getState);
        // The filtered list is cleared and reused as the output, refilled from the grouped lists
        // below.
        campaignsFilteredByTypeAndState.clear();

        // campaigns are ordered by state first, then sorted within each state
        for (DirectEntityState campaignState : DirectEntityState.values()) {
            final List<CampaignItem> itemSubList =
                    groupedCampaignsByState.get(campaignState);
            // A state with no campaigns is absent from the map, gives null, and is skipped.
            if (itemSubList != null && !itemSubList.isEmpty()) {
                Collections.sort(itemSubList, filterDescription);
                campaignsFilteredByTypeAndState.addAll(itemSubList);
            }
        }
        return campaignsFilteredByTypeAndState;
    }

    private void updateCampaignsCount(@NonNull List<CampaignItem> campaigns) {
        // Only statusModerate Yes counts; calling equals on the constant keeps a null status from
        // throwing. The count covers every listed campaign, taken before filtering.
        int approvedCampaigns = CollectionUtils.count(campaigns, campaignItem
                -> YesNoNewPending.Yes.equals(campaignItem.getCampaign().statusModerate));
        configuration.setCampaignsCount(approvedCampaigns);
    }

    private CampaignFilterDescription createDefaultFilterDescription() {
        // Reads the four settings fresh on each call, so a change in Configuration applies to the
        // next list request.
        return new CampaignFilterDescription(
                configuration.getCampaignStatesToShow(),
                configuration.getCampaignTypesToShow(),
                configuration.getCampaignSortCriteria(),
                configuration.areOnlyImportantCampaignsEnabled());
    }

    private static boolean isUnsuitableForTransfer(
            final ShortCampaignInfo transferSource,
            final FundsAmount minPaymentAmount,
            final ShortCampaignInfo targetCampaign) {
        // The source campaign itself is never offered as a target.
        if (targetCampaign.campaignId == transferSource.campaignId) {
            return true;
        }
        // Both amounts are rounded to cents before comparing, so fractions of a cent cannot tip a
        // target either way.
        final FundsAmount availableForTransfer = targetCampaign.sumAvailableForTransfer.roundToCents();
        final FundsAmount rest = targetCampaign.rest.roundToCents();
        // Example with a minimal payment of 1000: a target with 1500 available and 800 rest is
        // excluded when statusShow is Yes, because 800 is below 1000, but kept otherwise, since
        // neither amount is zero.
        return targetCampaign.statusShow == YesNo.Yes ?
                // an active campaign needs at least the minimal payment
                availableForTransfer.isLessThan(minPaymentAmount)
                        || rest.isLessThan(minPaymentAmount) :
                // a stopped campaign needs any non-zero amount
                availableForTransfer.equals(FundsAmount.zero())
                        || rest.equals(FundsAmount.zero());
    }

    private List<ShortCampaignInfo> removeUnaffordableCampaigns(
            final ShortCampaignInfo transferSource, final List<ShortCampaignInfo> campaigns) {
        // A current client is required; without one, requireNonNull throws NullPointerException
        // inside map, and the transfer Single fails. The minimum comes from that client's
        // currency.
        final FundsAmount minPaymentAmount = Objects.requireNonNull(configuration.getCurrentClient())
                .getCurrency()
                .getMinPayment();
        // Removes from the list it was given and returns that same list.
        CollectionUtils.remove(campaigns,
                campaign -> isUnsuitableForTransfer(transferSource, minPaymentAmount, campaign));
        return campaigns;
    }

}
