package ru.yandex.direct.interactor.bidmodifiers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.repository.bidmodifiers.BidModifiersLocalRepository;
import ru.yandex.direct.repository.bidmodifiers.BidModifiersQuery;
import ru.yandex.direct.repository.bidmodifiers.BidModifiersRemoteRepository;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.SingleTransformer;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Caches bid modifiers locally and fetches them from the server, using the same BidModifiersQuery
 * as both the local and the remote key.
 */
public class BidModifiersInteractor
        extends BaseCachingInteractor<BidModifiersQuery, BidModifiersQuery, List<BidModifier>> {

    @NonNull
    private final BidModifiersRemoteRepository remoteRepository;
    @NonNull
    private final BidModifiersLocalRepository localRepository;

    public BidModifiersInteractor(@NonNull BidModifiersLocalRepository localRepository,
                                  @NonNull BidModifiersRemoteRepository remoteRepository,
                                  @NonNull Scheduler ioScheduler,
                                  @NonNull Scheduler networkScheduler) {
        super(localRepository, remoteRepository, ioScheduler, networkScheduler);
        // The subclass keeps its own typed references because it calls add, setValue, delete, the
        // toggles and update, which go beyond what the base class is given.
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
    }

    /**
     * Получить список назначенных корректировок.
     *
     * @param campaignId - id рекламной кампании
     * @param type       - тип корректировки или null, если нужны все
     * @param forceLoad  - если true, то корректировки принудительно загрузятся с сервера
     * @return - список назначенных корректировок
     */
    @NonNull
    public Single<List<BidModifier>> loadBidModifiersOfCampaign(long campaignId, @Nullable BidModifierType type,
                                                                boolean forceLoad) {
        BidModifiersQuery query = BidModifiersQuery.ofCampaignBidModifiers(campaignId, type);
        // The same query is the cache key and the server request. With forceLoad it goes to the
        // server even when local rows exist.
        return forceLoad ? fetchForced(query, query) : fetchIfAbsent(query, query);
    }

    /**
     * Получить список назначенных корректировок.
     *
     * @param adGroupId - id группы объявлений
     * @param type      - тип корректировки или null, если нужны все
     * @param forceLoad - если true, то корректировки принудительно загрузятся с сервера
     * @return - список назначенных корректировок
     */
    @NonNull
    public Single<List<BidModifier>> loadBidModifiersOfGroup(long adGroupId, @Nullable BidModifierType type,
                                                             boolean forceLoad) {
        BidModifiersQuery query = BidModifiersQuery.ofGroupBidModifiers(adGroupId, type);
        return forceLoad ? fetchForced(query, query) : fetchIfAbsent(query, query);
    }

    /**
     * Получить список корректировок ставок (БК), включенных на уровне кампании.
     *
     * @param campaignId - id рекламной кампании
     * @return - список включенных корректировок
     */
    @NonNull
    public Single<List<BidModifierType>> loadEnabledBidModifierTypesOfCampaign(long campaignId) {
        return loadEnabledBidModifierTypes(BidModifiersQuery.ofCampaignBidModifiers(campaignId, null));
    }

    /**
     * Получить список корректировок ставок (БК), включенных на уровне группы объявлений.
     *
     * @param adGroupId - id группы объявлений
     * @return - список включенных корректировок
     */
    @NonNull
    public Single<List<BidModifierType>> loadEnabledBidModifierTypesOfGroup(long adGroupId) {
        return loadEnabledBidModifierTypes(BidModifiersQuery.ofGroupBidModifiers(adGroupId, null));
    }

    @NonNull
    private Single<List<BidModifierType>> loadEnabledBidModifierTypes(@NonNull BidModifiersQuery query) {
        // Always forced, so enabled types are computed from fresh server data and never from a
        // stale cache.
        return fetchForced(query, query)
                .map(BidModifiersInteractor::distinctEnabledTypes);
    }

    @NonNull
    public Single<List<BidModifier>> loadBidModifiersFromDb(@NonNull List<Long> ids) {
        // Reads only from the local store and never contacts the server; unknown ids simply yield
        // no rows.
        return selectFromLocal(BidModifiersQuery.ofMultipleBidModifier(null, null, ids));
    }

    /**
     * Добавить корректировки на сервере.
     *
     * @param bidModifiers - список корректировок
     * @return - единица работы модификатора, требующая подписки
     */
    @NonNull
    public Completable addOnServer(@NonNull List<BidModifier> bidModifiers) {
        // Nothing is sent when this is built. The remote call runs on the network scheduler only
        // once the caller subscribes.
        return new CompletableFromSingle<>(new SingleFromCallable<>(() -> remoteRepository.add(bidModifiers))
                .subscribeOn(getNetworkScheduler()));
    }

    /**
     * Установить значение корректировки на сервере.
     *
     * @param bidModifiers - список корректировок
     * @return - единица работы модификатора, требующая подписки
     */
    @NonNull
    public Completable setValueOnServer(@NonNull List<BidModifier> bidModifiers) {
        return new CompletableFromSingle<>(new SingleFromCallable<>(() -> remoteRepository.setValue(bidModifiers))
                .subscribeOn(getNetworkScheduler()));
    }

    /**
     * Удалить корректировки на сервере.
     *
     * @param ids - список id корректировок
     * @return - единица работы модификатора, требующая подписки
     */
    @NonNull
    public Completable deleteOnServer(@NonNull List<Long> ids) {
        return new CompletableFromSingle<>(new SingleFromCallable<>(() -> remoteRepository.delete(ids))
                .subscribeOn(getNetworkScheduler()));
    }

    /**
     * Включить/выключить группу корректировок (БК) для группы объявлений.
     *
     * @param adGroupId - id группы объявлений
     * @param type      - тип корректировки клиента
     * @param enabled   - если true, то включить корректировки, если false, то выключить
     * @return - единица работы модификатора, требующая подписки
     */
    @NonNull
    public Completable toggleForAdGroup(long adGroupId, @NonNull BidModifierType type, boolean enabled) {
        // The local update runs only after the server call and only if it returns true. The query
        // carries the type, so only rows of that type in that group are rewritten.
        return new CompletableFromSingle<>(new SingleFromCallable<Boolean>(() ->
                remoteRepository.toggleForAdGroup(adGroupId, type, enabled))
                .subscribeOn(getNetworkScheduler())
                .compose(updateBidModifierEnabled(BidModifiersQuery.ofGroupBidModifiers(adGroupId, type), enabled)));
    }

    /**
     * Включить/выключить группу корректировок (БК) для рекламной кампании.
     *
     * @param campaignId - id рекламной кампании
     * @param type       - тип корректировки клиента
     * @param enabled    - если true, то включить корректировки, если false, то выключить
     * @return - единица работы модификатора, требующая подписки
     */
    @NonNull
    public Completable toggleForCampaign(long campaignId, @NonNull BidModifierType type, boolean enabled) {
        return new CompletableFromSingle<>(new SingleFromCallable<Boolean>(() ->
                remoteRepository.toggleForCampaign(campaignId, type, enabled))
                .subscribeOn(getNetworkScheduler())
                .compose(updateBidModifierEnabled(BidModifiersQuery.ofCampaignBidModifiers(campaignId, type), enabled)));
    }

    /**
     * Если сервер подтвердил переключение, обновляет признак enabled у корректировок в локальной базе.
     */
    @NonNull
    private SingleTransformer<Boolean, Boolean> updateBidModifierEnabled(@NonNull final BidModifiersQuery query,
                                                                      final boolean enabled) {
        // A false result from the server leaves the local store unchanged and is passed through. A
        // true result is passed on only after the local write has run.
        return upstream -> new SingleFlatMap<>(upstream, aBoolean -> {
            if (aBoolean) {
                return selectFromLocal(query)
                        .map(bidModifiers -> {
                            for (BidModifier bidModifier : bidModifiers) {
                                // Every selected row gets the same flag, even rows that already
                                // had it, so the write-back is the whole set.
                                bidModifier.enabled = YesNo.fromBoolean(enabled);
                            }
                            // The rows are changed in place and written back under the same query.
                            // An empty selection writes an empty list.
                            localRepository.update(query, bidModifiers);
                            return aBoolean;
                        });
            } else {
                return Single.just(aBoolean);
            }
        });
    }

    /**
     * Уникальные типы корректировок; выключенные демографические и ретаргетинговые корректировки не учитываются.
     */
    private static List<BidModifierType> distinctEnabledTypes(List<BidModifier> bidModifiers) {
        Set<BidModifierType> modifierTypes = new HashSet<>();
        for (BidModifier modifier : bidModifiers) {
            BidModifierType type = modifier.type;

            // Only disabled demographic and retargeting rows are dropped. Disabled rows of any
            // other type still count. For example, DEMOGRAPHICS with No, DEMOGRAPHICS with Yes and
            // another type with No give both types.
            if ((type == BidModifierType.DEMOGRAPHICS_ADJUSTMENT
                    || type == BidModifierType.RETARGETING_ADJUSTMENT)
                    && modifier.enabled == YesNo.No) {
                continue;
            }

            modifierTypes.add(type);
        }
        // The order comes from a HashSet, so callers must not depend on it. Empty input gives an
        // empty list.
        return new ArrayList<>(modifierTypes);
    }
}
