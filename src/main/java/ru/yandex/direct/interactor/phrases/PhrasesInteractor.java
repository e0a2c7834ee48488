/*
 * Runs phrase operations against a remote repository and a local repository, and returns each one
 * as an RxJava Single or Completable that does nothing until it is subscribed. Remote calls are
 * wrapped in callables subscribed on the network scheduler, and follow-up work moves to the
 * computation or I/O scheduler. Reads go through the caching base class, keyed by PhrasesQuery.
 * Each change (update, add, delete, suspend, resume, bid change) calls the remote repository first
 * and only then refreshes or rewrites local data; update, add and delete also post the changed
 * phrases on the shared PhrasesBus. Single-phrase reads reuse list queries and keep the first
 * element, using NoSuchElementException when the list is empty.
 */
package ru.yandex.direct.interactor.phrases;

import lombok.SneakyThrows;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.newui.phrases.PhraseItem;
import ru.yandex.direct.repository.phrases.PhrasesLocalRepository;
import ru.yandex.direct.repository.phrases.PhrasesQuery;
import ru.yandex.direct.repository.phrases.PhrasesRemoteRepository;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.util.singletones.Safe;

import io.reactivex.functions.Action;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.SingleTransformer;
import androidx.core.util.Pair;

public class PhrasesInteractor extends BaseCachingInteractor<PhrasesQuery, PhrasesQuery, List<ShortBannerPhraseInfo>> {
    /**
     * Supplies the client's currency to the remote add call; it is read at subscription time, not
     * when add is called.
     */
    @NonNull
    private final CurrentClientInteractor clientInteractor;
    @NonNull
    private final PhrasesRemoteRepository remoteRepository;
    @NonNull
    private final PhrasesLocalRepository localRepository;
    /**
     * Receives the phrases changed by update and add, and by a delete that the server confirms;
     * suspend, resume and bid changes post nothing.
     */
    @NonNull
    private final PhrasesBus phrasesBus;
    /**
     * Runs the bid check, the follow-up after a remote list update and the status handling after a
     * delete.
     */
    @NonNull
    private final Scheduler computationScheduler;
    @NonNull
    private final DirectAppAnalytics directAppAnalytics;

    /**
     * The repositories and the I/O and network schedulers also go to the base class, which
     * getIoScheduler and getNetworkScheduler read back. The I/O scheduler is the fourth argument
     * and the network scheduler the sixth, so swapping two Scheduler arguments still compiles.
     */
    public PhrasesInteractor(
            @NonNull CurrentClientInteractor clientInteractor,
            @NonNull PhrasesLocalRepository localRepository,
            @NonNull PhrasesRemoteRepository remoteRepository,
            @NonNull Scheduler ioScheduler,
            @NonNull DirectAppAnalytics directAppAnalytics,
            @NonNull Scheduler networkScheduler,
            @NonNull Scheduler computationScheduler,
            @NonNull PhrasesBus phrasesBus
    ) {
        super(localRepository, remoteRepository, ioScheduler, networkScheduler);
        this.clientInteractor = clientInteractor;
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
        this.directAppAnalytics = directAppAnalytics;
        this.computationScheduler = computationScheduler;
        this.phrasesBus = phrasesBus;
    }

    private static boolean phraseHasBids(@NonNull PhraseItem item) {
        return item.getPhrase().hasBids();
    }

    /**
     * Boxed so it can be returned directly from the callable in checkPhrasesHaveBids.
     */
    private static Boolean allPhrasesHaveBids(@NonNull List<PhraseItem> items) {
        return CollectionUtils.hasAll(items, PhrasesInteractor::phraseHasBids);
    }

    @NonNull
    public Single<Boolean> checkPhrasesHaveBids(@NonNull List<PhraseItem> items) {
        // The scan runs on the computation scheduler when subscribed, so a long list is not walked
        // on the caller's thread.
        return new SingleFromCallable<>(() -> allPhrasesHaveBids(items)).subscribeOn(computationScheduler);
    }

    @NonNull
    public Single<List<ShortBannerPhraseInfo>> update(@NonNull List<ShortBannerPhraseInfo> phrases) {
        // The remote update returns the ids it changed, and these may differ from the ids sent.
        // The list read back at the end, not the input list, is what gets posted to the bus once
        // the whole chain succeeds.
        return new SingleDoOnSuccess<>(
                new SingleFlatMap<>(
                        new SingleFromCallable<>(() -> remoteRepository.update(phrases))
                                .subscribeOn(getNetworkScheduler()).observeOn(computationScheduler),
                        updatedIds -> {
                            // Two queries are kept apart. Local data is written under the
                            // submitted ids, while the refetch and the final read use the returned
                            // ids. For example, sending ids 1 and 2 with the server returning [2]
                            // fetches phrase 2, stores it under the query for {1, 2} and emits
                            // only phrase 2.
                            PhrasesQuery operationQuery = PhrasesQuery.ofMultiplePhrases(
                                    CollectionUtils.map(phrases, phrase -> phrase.phraseID));
                            PhrasesQuery updatedQuery = PhrasesQuery.ofMultiplePhrases(updatedIds);
                            // Reload the updated phrases, store them locally and read them back from the cache
                            return new SingleFlatMapCompletable<>(fetchFromRemote(updatedQuery),
                                    fetched -> updateInLocal(operationQuery, fetched))
                                    .subscribeOn(getNetworkScheduler())
                                    .observeOn(getIoScheduler())
                                    .andThen(selectFromLocal(updatedQuery));
                        }),
                phrasesBus::postPhraseUpdated);
    }

    @NonNull
    public Single<ShortBannerPhraseInfo> update(@NonNull ShortBannerPhraseInfo phrase) {
        // Same chain as the list update; if the read-back list is empty, the first-element step
        // fails the Single with NoSuchElementException.
        return update(Collections.singletonList(phrase))
                .map(Safe.firstOrThrow(NoSuchElementException::new));
    }

    @NonNull
    public Completable add(long groupId, @NonNull String phraseText) {
        // The remote add returns the new phrase's id, which is turned into a single-phrase query.
        // The currency is read inside the callable, so it is the one current at subscription.
        Single<PhrasesQuery> addedPhraseQuery = new SingleFromCallable<>(
                () -> remoteRepository.add(groupId, phraseText, clientInteractor.getCurrency()))
                .map(PhrasesQuery::ofSinglePhrase)
                .subscribeOn(getNetworkScheduler());
        // The added phrase is then loaded through fetchForced, with that query as both arguments;
        // its first element is the value posted to the bus.
        Single<ShortBannerPhraseInfo> addedPhrase = new SingleFlatMap<>(addedPhraseQuery,
                (PhrasesQuery query) -> fetchForced(query, query))
                .map(Safe.firstOrThrow(NoSuchElementException::new));
        // The Completable drops the phrase itself, so callers learn only of completion or error;
        // the bus post happens before completion.
        return new CompletableFromSingle<>(new SingleDoOnSuccess<>(addedPhrase, phrasesBus::postPhraseUpdated));
    }

    @NonNull
    public Single<Boolean> delete(@NonNull ShortBannerPhraseInfo phrase) {
        // The remote delete runs on the network scheduler. The status is then handled on the
        // computation scheduler: only true writes an empty list for the phrase's query and posts
        // the phrase. False passes through with local data and the bus untouched.
        return new SingleFromCallable<>(() -> removePhraseRemote(phrase))
                .subscribeOn(getNetworkScheduler())
                .observeOn(computationScheduler)
                .map(status -> {
                    if (status) {
                        PhrasesQuery op = PhrasesQuery.ofSinglePhrase(phrase.phraseID);
                        localRepository.update(op, Collections.emptyList());
                        phrasesBus.postPhraseUpdated(phrase);
                    }
                    return status;
                });

    }

    /**
     * SneakyThrows lets the remote call's checked exceptions leave without a throws clause; inside
     * SingleFromCallable they become the Single's error signal.
     */
    @SneakyThrows
    private Boolean removePhraseRemote(ShortBannerPhraseInfo phrase) {
        return remoteRepository.delete(phrase.phraseID);
    }

    @NonNull
    public Completable suspendPhrase(@NonNull ShortBannerPhraseInfo phrase) {
        // The analytics event is sent when this method is called, not on subscription, so it fires
        // even if the Completable is never subscribed or the remote call fails.
        directAppAnalytics.sendAnalyticsEvent("m:stopPhrase");
        // On a true result, the status transformer marks the phrase paused (YesNo.Yes) and stores
        // it locally. The Boolean is then dropped, so a false result still completes normally.
        return new CompletableFromSingle<>(new SingleFromCallable<>(() -> suspendRemote(phrase)).subscribeOn(getNetworkScheduler())
                .compose(updatePhraseStatus(phrase, YesNo.Yes)));
    }

    @SneakyThrows
    private Boolean suspendRemote(ShortBannerPhraseInfo phrase) {
        return remoteRepository.suspend(phrase.phraseID);
    }

    @NonNull
    public Completable resumePhrase(@NonNull ShortBannerPhraseInfo phrase) {
        // As in suspendPhrase, the event is sent at call time.
        directAppAnalytics.sendAnalyticsEvent("m:startPhrase");
        // On success the phrase is marked unpaused (YesNo.No); a false result also completes
        // without error.
        return new CompletableFromSingle<>(new SingleFromCallable<>(() -> resumeRemote(phrase)).subscribeOn(getNetworkScheduler())
                .compose(updatePhraseStatus(phrase, YesNo.No)));
    }

    @SneakyThrows
    private Boolean resumeRemote(ShortBannerPhraseInfo phrase) {
        return remoteRepository.resume(phrase.phraseID);
    }

    @NonNull
    private SingleTransformer<Boolean, Boolean> updatePhraseStatus(@NonNull ShortBannerPhraseInfo phrase, @NonNull YesNo newStatus) {
        return single -> single.map(status -> {
            if (status) {
                phrase.statusPaused = newStatus;
                localRepository.update(PhrasesQuery.ofSinglePhrase(phrase.phraseID), Collections.singletonList(phrase));
            }
            return status;
        });
    }

    @NonNull
    public Single<ShortBannerPhraseInfo> updateBid(long groupId, long phraseId, @Nullable FundsAmount bid, @Nullable FundsAmount contextBid) {
        // The remote call's result, if any, is ignored. After it completes, the phrase is
        // refetched through fetchSinglePhraseForced, so the emitted phrase comes from that fetch
        // rather than from the arguments. Null bids are passed to the remote call as they are.
        final Action updateRemote = () -> remoteRepository.updateBid(groupId, phraseId, bid, contextBid);
        return new CompletableFromAction(updateRemote).subscribeOn(getNetworkScheduler())
                .andThen(fetchSinglePhraseForced(phraseId));
    }

    @NonNull
    private PhrasesQuery buildQuery(@Nullable Long campaignId, @Nullable Long groupId, @NonNull String rbacPermissions) {
        if (campaignId == null && groupId == null) {
            return PhrasesQuery.ofAllPhrases(rbacPermissions);
        }
        if (groupId != null) {
            return PhrasesQuery.ofGroupPhrases(rbacPermissions, groupId);
        }

        return PhrasesQuery.ofCampaignPhrases(rbacPermissions, campaignId);
    }


    @NonNull
    public Single<List<PhraseItem>> loadPhrases(@Nullable Long campaignId, @Nullable Long groupId, @NonNull String rbacPermissions, boolean invalidate) {
        PhrasesQuery query = buildQuery(campaignId, groupId, rbacPermissions);
        return (invalidate ? fetchForced(query, query) : fetchIfAbsent(query, query))
                .map(this::convertToPhraseItems);
    }

    @NonNull
    public Single<List<PhraseItem>> loadPhrasesFromCache(@Nullable Long campaignId, @Nullable Long groupId, @NonNull String rbacPermissions) {
        PhrasesQuery op = buildQuery(campaignId, groupId, rbacPermissions);
        return selectFromLocal(op)
                .map(this::convertToPhraseItems);
    }

    @NonNull
    public Single<ShortBannerPhraseInfo> loadSinglePhrase(long phraseId) {
        PhrasesQuery operation = PhrasesQuery.ofSinglePhrase(phraseId);
        return fetchIfAbsent(operation, operation)
                .map(Safe.firstOrThrow(NoSuchElementException::new));
    }

    @NonNull
    private List<PhraseItem> convertToPhraseItems(@NonNull List<ShortBannerPhraseInfo> phrases) {
        List<PhraseItem> result = new ArrayList<>();
        result.addAll(getOnlyItemsWithState(phrases, DirectEntityState.ACTIVE,
                p -> p.isActive() && p.statusPaused == YesNo.No));
        result.addAll(getOnlyItemsWithState(phrases, DirectEntityState.STOPPED,
                p -> p.statusPaused == YesNo.Yes));
        result.addAll(getOnlyItemsWithState(phrases, DirectEntityState.DECLINED,
                ShortBannerPhraseInfo::isDeclined));
        return result;
    }

    @NonNull
    private List<PhraseItem> getOnlyItemsWithState(@NonNull List<ShortBannerPhraseInfo> items,
                                                   @NonNull DirectEntityState state,
                                                   @NonNull Predicate<ShortBannerPhraseInfo> test) {
        return CollectionUtils.map(
                CollectionUtils.filter(items, test),
                item -> new PhraseItem(state, item));
    }

    private static Pair<ShortBannerPhraseInfo, ShortCampaignInfo> toPhraseWithCampaign(
            @NonNull ShortBannerPhraseInfo phrase,
            @NonNull ShortCampaignInfo campaign
    ) {
        return new Pair<>(phrase, campaign);
    }

    @NonNull
    public Single<Pair<ShortBannerPhraseInfo, ShortCampaignInfo>> loadPhraseWithCampaign(
            long phraseId,
            @NonNull CampaignsInteractor campaignsInteractor) {

        PhrasesQuery operation = PhrasesQuery.ofSinglePhrase(phraseId);
        return new SingleFlatMap<>(fetchIfAbsent(operation, operation)
                .map(Safe.firstOrThrow(NoSuchElementException::new)),
                (ShortBannerPhraseInfo phrase) -> campaignsInteractor.getSingleCampaign(phrase.campaignID)
                        .map(campaign -> toPhraseWithCampaign(phrase, campaign)));
    }

    @NonNull
    public Single<ShortBannerPhraseInfo> fetchSinglePhraseForced(long phraseId) {
        PhrasesQuery operation = PhrasesQuery.ofSinglePhrase(phraseId);
        return fetchForced(operation, operation).map(Safe.firstOrThrow(NoSuchElementException::new));
    }

}
