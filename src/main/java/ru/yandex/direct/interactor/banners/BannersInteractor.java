/*
 * Loads banners through the caching base class, turns them into display items grouped by state,
 * and sends resume or suspend requests for banners whose state allows it. Optional campaign, group
 * and search text are turned into one BannersQuery, which serves as both the local and the remote
 * key, so equal concurrent remote fetches share one call through the base class's in-progress map.
 * Cached reads either use the local store when it holds actual data or go to the remote
 * repository, write into the local store and re-read it. Local work runs on the io scheduler and
 * resume/suspend calls on the network scheduler; only the analytics event and the id filtering in
 * resume and suspend run at call time.
 */
package ru.yandex.direct.interactor.banners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.newui.banners.BannerItem;
import ru.yandex.direct.repository.banners.BannersLocalRepository;
import ru.yandex.direct.repository.banners.BannersQuery;
import ru.yandex.direct.repository.banners.BannersRemoteRepository;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.api5.ads.AdState;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.SingleSource;
import androidx.core.util.Pair;

public class BannersInteractor
        extends BaseCachingInteractor<BannersQuery, BannersQuery, List<ShortBannerInfo>> {

    /**
     * Kept with their banner-specific types for calls such as onGroupStateUpdated,
     * updateStateForAllGroupBanners, resume and suspend, since the base class getters return the
     * generic repository types.
     */
    @NonNull
    private final BannersLocalRepository localRepository;

    @NonNull
    private final BannersRemoteRepository remoteRepository;

    @NonNull
    private final DirectAppAnalytics directAppAnalytics;

    /**
     * Compares the state derived from the banner with the wanted one; both the resume filter and
     * the grouping for display rely on this single check.
     */
    private static boolean isBannerInState(DirectEntityState directEntityState, ShortBannerInfo banner) {
        return DirectEntityState.ofBanner(banner).equals(directEntityState);
    }

    private static Pair pairBannerWithCampaign(ShortBannerInfo it, ShortCampaignInfo campaignInfo) {
        return new Pair<>(it, campaignInfo);
    }

    /**
     * Runs the campaign lookup only for the given banner's campaignId; an error from that lookup
     * becomes the error of the combined Single.
     */
    private static SingleSource loadCampaignForBanner(CampaignsInteractor campaignsInteractor, ShortBannerInfo banner) {
        return campaignsInteractor
                .getSingleCampaign(banner.campaignId)
                .map(c -> pairBannerWithCampaign(banner, c));
    }

    private static BannerItem toBannerItem(DirectEntityState state, ShortBannerInfo banner) {
        return new BannerItem(banner, state);
    }

    @NonNull
    public Observable<Long> onGroupStateUpdated() {
        // Returns the local repository's stream unchanged; no scheduler is applied here.
        return localRepository.onGroupStateUpdated();
    }

    @NonNull
    public Single<ShortBannerInfo> getSingleBanner(long bannerId) {
        BannersQuery query = BannersQuery.ofSingleBanner(bannerId);
        // The lookup yields a list for a one-banner query; Safe.firstOrThrow is given
        // NoSuchElementException::new for the case where the list has no first element.
        return fetchIfAbsent(query, query).map(Safe.firstOrThrow(NoSuchElementException::new));
    }

    @NonNull
    public Single<ShortBannerInfo> loadBannerForced(long bannerId) {
        BannersQuery query = BannersQuery.ofSingleBanner(bannerId);
        // Skips the local freshness check: it fetches remotely, stores the result, then re-reads
        // the local store, so the value reflects what was saved.
        return fetchForced(query, query).map(Safe.firstOrThrow(NoSuchElementException::new));
    }

    @NonNull
    public Single<Pair<ShortBannerInfo, ShortCampaignInfo>> loadBannerWithCampaign(
            long bannerId,
            @NonNull CampaignsInteractor campaignsInteractor) {
        // The campaign is requested only after the banner has been obtained, because its
        // campaignId is needed; a failure in either step ends the Single with that error.
        return new SingleFlatMap<>(getSingleBanner(bannerId),
                banner -> loadCampaignForBanner(campaignsInteractor, banner));
    }

    @NonNull
    public Single<List<ShortBannerInfo>> loadBanners(@Nullable Long campaignId,
                                                     @Nullable Long groupId,
                                                     @Nullable String searchText) {
        // The same query object is passed as both remote and local query, so the remote fetch key
        // and the local cache key always match.
        BannersQuery localQuery = getBannersQuery(campaignId, groupId, searchText);
        return fetchIfAbsent(localQuery, localQuery);
    }

    @NonNull
    public Single<List<ShortBannerInfo>> loadBannersForced(@Nullable Long campaignId,
                                                           @Nullable Long groupId,
                                                           @Nullable String searchText) {
        BannersQuery localQuery = getBannersQuery(campaignId, groupId, searchText);
        return fetchForced(localQuery, localQuery);
    }

    /**
     * Достает баннеры из локального хранилища без запроса к апи.
     *
     * @param campaignId Id кампании, из которой надо достать баннеры
     * @param groupId    Id группы, из которой надо достать баннеры
     * @return Single, который содержит список асинхронно
     */
    @NonNull
    public Single<List<ShortBannerInfo>> loadBannersFromCache(@Nullable Long campaignId, @Nullable Long groupId, @Nullable String searchString) {
        BannersQuery query = getBannersQuery(campaignId, groupId, searchString);
        // Never contacts the remote repository, even when the local data is missing or stale.
        return selectFromLocal(query);
    }

    /**
     * Конвертирует полученный список из локального хранилища или ответа с API в список {@link BannerItem} для показа
     *
     * @param banners полученный список баннеров
     * @return Single, который содержит список асинхронно
     */
    @NonNull
    public Single<List<BannerItem>> prepareBannersToShow(@NonNull List<ShortBannerInfo> banners) {
        // Conversion is deferred into a callable on the io scheduler, so grouping large lists does
        // not run on the subscriber's thread.
        return new SingleFromCallable<List<BannerItem>>(
                () -> convertToBannerItemList(banners))
                .subscribeOn(getIoScheduler());
    }

    @NonNull
    public Maybe<Boolean> resumeBanners(@NonNull List<ShortBannerInfo> banners) {
        // Sent at call time, even when no banner qualifies or the returned Maybe is never
        // subscribed.
        directAppAnalytics.sendAnalyticsEvent("m:startBanner");
        // Keeps only ids of STOPPED banners, e.g. [ACTIVE id 3, STOPPED id 7] gives [7]; an empty
        // list is still passed on to the remote call.
        List<Long> bannersIds = CollectionUtils.map(
                CollectionUtils.filter(
                        banners,
                        banner -> isBannerInState(DirectEntityState.STOPPED, banner)),
                it -> it.bannerID);

        // MaybeFromCallable completes empty if the callable returns null and otherwise emits the
        // Boolean; the local store is not updated here.
        return new MaybeFromCallable<Boolean>(() -> resumeRemoteBanners(bannersIds))
                .subscribeOn(getNetworkScheduler());
    }

    @NonNull
    public Maybe<Boolean> suspendBanners(@NonNull List<ShortBannerInfo> banners) {
        directAppAnalytics.sendAnalyticsEvent("m:stopBanner");
        // Only ACTIVE or MODERATION banners are sent for suspension; stopped and other states are
        // dropped.
        List<Long> bannersIds = CollectionUtils.map(
                CollectionUtils.filter(
                        banners,
                        banner -> {
                            DirectEntityState state = DirectEntityState.ofBanner(banner);
                            return state.equals(DirectEntityState.ACTIVE)
                                    || state.equals(DirectEntityState.MODERATION);
                        }),
                it -> it.bannerID);
        return new MaybeFromCallable<Boolean>(() -> suspendRemoteBanners(bannersIds)).subscribeOn(getNetworkScheduler());
    }

    @NonNull
    public Completable updateStateForAllGroupBanners(long groupId, @NonNull AdState state) {
        // Changes only the local store for every banner of the group; no remote request is made.
        return new CompletableFromAction(() -> localRepository.updateStateForAllGroupBanners(groupId, state))
                .subscribeOn(getIoScheduler());
    }

    @NonNull
    private List<BannerItem> convertToBannerItems(@NonNull List<ShortBannerInfo> banners) {
        // Walks the states in enum declaration order and collects each state's banners, so the
        // output is grouped by state in that order; e.g. if ACTIVE comes before STOPPED, [A
        // active, S stopped, B active] becomes [A, B, S].
        return CollectionUtils.flatMap(DirectEntityState.values(),
                state -> filterBannersWithState(banners, state));
    }

    /**
     * Raw-typed bridge used from the callable in prepareBannersToShow.
     */
    private List convertToBannerItemList(List banners) {
        return convertToBannerItems(banners);
    }

    private Boolean resumeRemoteBanners(List bannersToResumeIds) {
        return remoteRepository.resume(bannersToResumeIds);
    }

    private Boolean suspendRemoteBanners(List bannersToSuspendIds) {
        return remoteRepository.suspend(bannersToSuspendIds);
    }

    /**
     * Swaps argument order to match getBannersWithState.
     */
    private Collection filterBannersWithState(List banners, DirectEntityState directEntityState) {
        return getBannersWithState(directEntityState, banners);
    }

    /**
     * Отбирает из списка баннеры с заданным состоянием и преобразует их в {@link BannerItem} для показа
     *
     * @param tempList        полученный список
     * @param directEntityCls состояние, по которому отбираются баннеры
     * @return список {@link BannerItem}
     */
    @NonNull
    private List<BannerItem> getBannersWithState(@NonNull DirectEntityState directEntityCls,
                                                 @NonNull List<ShortBannerInfo> tempList) {
        // Filtering keeps the input order, and each item is tagged with the state it was selected
        // by instead of recomputing it.
        List<ShortBannerInfo> filterList = CollectionUtils.filter(tempList, bannerInfo ->
                isBannerInState(directEntityCls, bannerInfo));

        return CollectionUtils.map(filterList,
                shortBannerInfo -> toBannerItem(directEntityCls, shortBannerInfo));
    }

    @NonNull
    private BannersQuery getBannersQuery(@Nullable Long campaignId,
                                         @Nullable Long groupId,
                                         @Nullable String searchString) {
        // Both null means all banners; when both ids are given the group wins, e.g. campaignId 5
        // and groupId 9 give a group query for 9; the campaign branch is reached only with a
        // non-null campaignId.
        if (campaignId == null && groupId == null) {
            return BannersQuery.ofAllBanners(searchString);
        }
        if (groupId != null) {
            return BannersQuery.ofAllGroupBanners(groupId, searchString);
        }
        return BannersQuery.ofAllCampaignBanners(campaignId, searchString);
    }

    public BannersInteractor(@NonNull BannersLocalRepository localRepo,
                             @NonNull BannersRemoteRepository remoteRepo,
                             @NonNull Scheduler ioScheduler,
                             @NonNull DirectAppAnalytics directAppAnalytics,
                             @NonNull Scheduler networkScheduler) {
        // The base class owns the caching, the in-progress map and the schedulers; the same
        // repositories are also kept below with their banner types.
        super(localRepo,
                remoteRepo,
                ioScheduler,
                networkScheduler);

        this.directAppAnalytics = directAppAnalytics;
        this.remoteRepository = remoteRepo;
        this.localRepository = localRepo;
    }
}
