/*
 * Loads ad groups, either one group or all groups of a campaign, through the caching base class
 * and joins them with banner lists from BannersInteractor. The campaign loaders then add the
 * region map and turn each group into display items bucketed by banner state. The three campaign
 * loaders differ only in the base-class read (fetchIfAbsent, fetchForced or selectFromLocal) and
 * the banner source they use. The two loaders that can reach the network run
 * updateRegionsIfOutdated before regions are read. Suspending or resuming sends an analytics event
 * and delegates to BannersInteractor; only a true result updates the stored banner states and
 * refetches the group.
 */
package ru.yandex.direct.interactor.groups;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.dict.RegionsInteractor;
import ru.yandex.direct.newui.groups.GroupItem;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.base.BaseRemoteRepository;
import ru.yandex.direct.repository.groups.BannerGroupsQuery;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.api5.ads.AdState;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.SingleSource;
import androidx.core.util.Pair;

/**
 * Business logic for banner groups: loading, caching, suspending and resuming.
 */

public class BannerGroupsInteractor extends BaseCachingInteractor<BannerGroupsQuery, BannerGroupsQuery, List<BannerGroup>> {

    @NonNull
    private final DirectAppAnalytics directAppAnalytics;
    @NonNull
    private final BannersInteractor bannersInteractor;
    @NonNull
    private final RegionsInteractor regionsInteractor;

    public BannerGroupsInteractor(
            @NonNull BaseLocalRepository<BannerGroupsQuery, List<BannerGroup>> repository,
            @NonNull BaseRemoteRepository<BannerGroupsQuery, List<BannerGroup>> remoteRepository,
            @NonNull Scheduler ioScheduler,
            @NonNull BannersInteractor bannersInteractor,
            @NonNull DirectAppAnalytics directAppAnalytics,
            @NonNull RegionsInteractor regionsInteractor,
            @NonNull Scheduler networkScheduler) {
        // The io and network schedulers go to the base class; getIoScheduler later reads the io
        // one back from there.
        super(repository, remoteRepository, ioScheduler, networkScheduler);
        this.directAppAnalytics = directAppAnalytics;
        this.bannersInteractor = bannersInteractor;
        this.regionsInteractor = regionsInteractor;
    }

    @NonNull
    public Single<BannerGroup> loadGroup(long groupId) {
        // The same single-group query serves as both the remote and the local query, so the cache
        // is checked and filled with identical criteria.
        BannerGroupsQuery query = BannerGroupsQuery.ofSingleGroup(groupId);
        // The fetched list is reduced to its first group, with NoSuchElementException as the error
        // supplier when there is none.
        return fetchIfAbsent(query, query)
                .map(Safe.firstOrThrow(NoSuchElementException::new));
    }

    @NonNull
    public Single<BannerGroup> loadGroupForced(long groupId) {
        BannerGroupsQuery query = BannerGroupsQuery.ofSingleGroup(groupId);
        Single<BannerGroup> groups = fetchForced(query, query)
                .map(Safe.firstOrThrow(NoSuchElementException::new));
        // Banners are requested by group id only; the campaign id argument is null here.
        Single<List<ShortBannerInfo>> banners = bannersInteractor.loadBanners(null, groupId, null);
        // zip subscribes to both sources and emits once both succeed; an error in either fails the
        // result. The fetched group is mutated in place so it carries its banners.
        return Single.zip(groups, banners, (group, groupBanners) -> {
            group.setBanners(groupBanners);
            return group;
        });
    }

    /**
     * Loads group with its banners and the campaign it belongs to.
     *
     * @param groupId         id of group to load
     * @param campaignsSource source to load the campaign from
     * @return pair of the group and its campaign
     */
    @NonNull
    public Single<Pair<BannerGroup, ShortCampaignInfo>> loadGroupWithCampaign(long groupId,
                                                                                   @NonNull CampaignsInteractor campaignsSource) {
        Single<BannerGroup> groupDriver = loadGroupForced(groupId);
        // The campaign lookup has to wait for the group, because the campaign id comes from
        // group.getCampaignId.
        return new SingleFlatMap<>(groupDriver, group -> loadCampaignForGroup(campaignsSource, group));
    }

    /**
     * Loads list of banner groups for particular campaign, using cache if present.
     *
     * @param campaignId campaign id, for which groups returned
     * @param adState    state filter for the local query
     * @return ad groups as a list of {@code GroupItem}s sorted by state
     */
    @NonNull
    public Single<List<GroupItem>> loadGroupsForCampaign(long campaignId,
                                                         @NonNull String adState) {
        // The local query adds the adState filter while the remote query asks for every group of
        // the campaign, so the filter is applied only to what is read from the cache.
        BannerGroupsQuery localQuery = BannerGroupsQuery.ofCampaignGroups(campaignId, adState);
        BannerGroupsQuery remoteQuery = BannerGroupsQuery.ofCampaignGroups(campaignId);
        Single<List<BannerGroup>> groups = fetchIfAbsent(remoteQuery, localQuery);
        Single<List<ShortBannerInfo>> banners = bannersInteractor.loadBanners(campaignId, null, null);
        // Groups and banners are joined by adGroupID before regions are added; subscribeOn moves
        // subscription of both sources onto the io scheduler.
        Single<List<BannerGroup>> combinedDriver = Single.zip(groups, banners, this::populateBannerGroupsWithShortBannerInfos)
                .subscribeOn(getIoScheduler());

        Single<Map<Long, RegionInfo>> regions = regionsInteractor.getAllRegionsFromDb();


        // andThen subscribes to the zip only after the region update completes, so the region map
        // is read after any refresh; if the update fails, groups are never loaded.
        return regionsInteractor.updateRegionsIfOutdated()
                .andThen(Single.zip(combinedDriver, regions, this::prepareGroupsToShow));
    }

    /**
     * Loads list of banner groups for particular campaign forced from remote source.
     *
     * @param campaignId campaign id, for which groups returned
     * @param adState    state filter for the local query
     * @return ad groups as a list of {@code GroupItem}s sorted by state
     */
    @NonNull
    public Single<List<GroupItem>> loadGroupsForCampaignForced(long campaignId,
                                                               @NonNull String adState) {
        BannerGroupsQuery localQuery = BannerGroupsQuery.ofCampaignGroups(campaignId, adState);
        BannerGroupsQuery remoteQuery = BannerGroupsQuery.ofCampaignGroups(campaignId);
        Single<List<BannerGroup>> groups = fetchForced(remoteQuery, localQuery);
        Single<List<ShortBannerInfo>> banners = bannersInteractor.loadBannersForced(campaignId, null, null);
        Single<List<BannerGroup>> combinedDriver = Single.zip(groups, banners, this::populateBannerGroupsWithShortBannerInfos)
                .subscribeOn(getIoScheduler());
        Single<Map<Long, RegionInfo>> regions = regionsInteractor.getAllRegionsFromDb();

        return regionsInteractor.updateRegionsIfOutdated()
                .andThen(Single.zip(combinedDriver, regions, this::prepareGroupsToShow));
    }

    /**
     * Loads from cache list of banner groups for particular campaign.
     *
     * @param campaignId campaign id, for which groups returned
     * @param adState    state filter for the local query
     * @return ad groups as a list of {@code GroupItem}s sorted by state
     */
    @NonNull
    public Single<List<GroupItem>> loadGroupsForCampaignFromCache(long campaignId,
                                                                  @NonNull String adState) {
        BannerGroupsQuery localQuery = BannerGroupsQuery.ofCampaignGroups(campaignId, adState);
        Single<List<ShortBannerInfo>> banners = bannersInteractor.loadBannersFromCache(campaignId, null, null);
        // This cache-only variant skips updateRegionsIfOutdated, so items are built with whatever
        // regions are already stored.
        Single<List<BannerGroup>> combinedDriver = Single.zip(selectFromLocal(localQuery), banners, this::populateBannerGroupsWithShortBannerInfos)
                .subscribeOn(getIoScheduler());

        Single<Map<Long, RegionInfo>> regions = regionsInteractor.getAllRegionsFromDb();
        return Single.zip(combinedDriver, regions, this::prepareGroupsToShow);
    }

    @NonNull
    private List<GroupItem> getGroupsWithState(@NonNull List<BannerGroup> groups, @NonNull DirectEntityState state, @NonNull Map<Long, RegionInfo> regions) {
        // A group is kept for a state when at least one of its banners maps to that state; each
        // kept group becomes one GroupItem tagged with that state.
        return CollectionUtils.map(CollectionUtils.filter(groups, bannerGroup -> isGroupInState(state, bannerGroup)), group -> buildGroupItem(state, regions, group));
    }

    @NonNull
    private List<GroupItem> prepareGroupsToShow(@NonNull List<BannerGroup> groups, @NonNull Map<Long, RegionInfo> regions) {
        // States are visited in DirectEntityState declaration order, so the output is grouped by
        // state. A group whose banners fall into two states appears twice, and a group whose
        // banners match no state appears nowhere.
        return CollectionUtils.flatMap(DirectEntityState.values(), state -> getGroupsWithState(groups, state, regions));
    }

    @NonNull
    public Completable resumeGroup(@NonNull BannerGroup bannerGroup) {
        // The event is sent when this method is called, not when the returned Completable is
        // subscribed.
        directAppAnalytics.sendAnalyticsEvent("m:startGroup");
        Maybe<Boolean> bannersDriver = bannersInteractor.resumeBanners(bannerGroup.getBanners());
        // The flat map runs only if the Maybe emits a value; if it completes empty, the
        // Completable completes with no state update and no refetch.
        return new MaybeFlatMapCompletable<>(bannersDriver, result -> handleResumeResult(bannerGroup, result));
    }

    @NonNull
    public Completable suspendGroup(@NonNull BannerGroup bannerGroup) {
        directAppAnalytics.sendAnalyticsEvent("m:stopGroup");
        Maybe<Boolean> bannersDriver = bannersInteractor.suspendBanners(bannerGroup.getBanners());
        return new MaybeFlatMapCompletable<>(bannersDriver, result -> handleSuspendResult(bannerGroup, result));
    }

    private Completable handleResumeResult(BannerGroup bannerGroup, Boolean result) {
        // A false result completes without touching stored state; a true result marks every banner
        // of the group ON and then refreshes the group from remote.
        if (result) {
            return bannersInteractor.updateStateForAllGroupBanners(bannerGroup.getId(), AdState.ON)
                    .andThen(fetchSingleBannerGroup(bannerGroup.getId()));
        }
        return CompletableEmpty.INSTANCE;
    }

    private Completable handleSuspendResult(BannerGroup bannerGroup, Boolean result) {
        if (result) {
            // Same as the resume path, but banners are marked SUSPENDED.
            return bannersInteractor.updateStateForAllGroupBanners(bannerGroup.getId(), AdState.SUSPENDED)
                    .andThen(fetchSingleBannerGroup(bannerGroup.getId()));
        }
        return CompletableEmpty.INSTANCE;
    }

    // Refreshes the group and its banners from remote, completing without a result.
    @NonNull
    private Completable fetchSingleBannerGroup(long id) {
        BannerGroupsQuery query = BannerGroupsQuery.ofSingleGroup(id);
        // The group is force-fetched first and its banners second; both results are dropped, so
        // the only effect is whatever the fetch calls do to the repositories.
        Single<List<BannerGroup>> groupDriver = fetchForced(query, query);
        return new CompletableFromSingle<>(
                new SingleFlatMap<>(groupDriver, groups -> bannersInteractor.loadBannersForced(null, id, null)));
    }

    @NonNull
    private List<BannerGroup> populateBannerGroupsWithShortBannerInfos(@NonNull List<BannerGroup> groups,
                                                                       @NonNull List<ShortBannerInfo> banners) {
        // Banners are bucketed by adGroupID; for example, banners with group ids 7, 7 and 9 give
        // {7: two banners, 9: one banner}.
        Map<Long, List<ShortBannerInfo>> bannersByGroupId = CollectionUtils.groupBy(banners, banner -> banner.adGroupID);
        for (BannerGroup group : groups) {
            // Map.get returns null for a group with no matching banner, so that group's banners
            // are set to null rather than an empty list.
            group.setBanners(bannersByGroupId.get(group.getId()));
        }
        // The input list is returned after being mutated in place; no copy is made.
        return groups;
    }

    private GroupItem buildGroupItem(DirectEntityState state, Map<Long, RegionInfo> allRegions, BannerGroup bannerGroup) {
        return new GroupItem(bannerGroup, state, allRegions);
    }

    private static SingleSource<Pair<BannerGroup, ShortCampaignInfo>> loadCampaignForGroup(CampaignsInteractor campaignsSource, BannerGroup group) {
        Single<ShortCampaignInfo> campaignInfoDriver = campaignsSource.getSingleCampaign(group.getCampaignId());
        return campaignInfoDriver.map(campaign -> new Pair<>(group, campaign));
    }

    private static boolean checkBannerState(DirectEntityState state, ShortBannerInfo banner) {
        // A banner's state is derived by DirectEntityState.ofBanner and compared with equals.
        return DirectEntityState.ofBanner(banner).equals(state);
    }

    private boolean isGroupInState(DirectEntityState state, BannerGroup bannerGroup) {
        return hasState(bannerGroup, state);
    }

    private boolean hasState(@NonNull BannerGroup group, @NonNull DirectEntityState state) {
        List<ShortBannerInfo> banners = group.getBanners();
        // Matches the group as soon as any one of its banners is in the requested state.
        return CollectionUtils.hasAny(banners, banner -> checkBannerState(state, banner));
    }
}
