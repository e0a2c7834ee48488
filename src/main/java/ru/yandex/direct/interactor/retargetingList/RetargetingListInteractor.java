/*
 * Loads retargeting list items through the caching base class. Each call builds one
 * RetargetingListQuery and passes it both as the key and as the request argument. Each load method
 * chooses between the base class's fetchForced and fetchIfAbsent by its forced flag, so the two
 * methods differ only in how the query is built.
 */
package ru.yandex.direct.interactor.retargetingList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.repository.retargetingList.RetargetingListLocalRepository;
import ru.yandex.direct.repository.retargetingList.RetargetingListQuery;
import ru.yandex.direct.repository.retargetingList.RetargetingListRemoteRepository;
import ru.yandex.direct.web.api5.retargetinglists.RetargetingType;

import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * The same RetargetingListQuery type fills the first two type parameters, which is why the calls
 * below can pass one query object twice.
 */
public class RetargetingListInteractor extends BaseCachingInteractor<RetargetingListQuery, RetargetingListQuery, List<RetargetingItem>> {

    public RetargetingListInteractor(@NonNull RetargetingListLocalRepository retargetingListLocalRepository,
                                     @NonNull RetargetingListRemoteRepository retargetingListRemoteRepository,
                                     @NonNull Scheduler ioScheduler,
                                     @NonNull Scheduler networkScheduler) {
        super(retargetingListLocalRepository, retargetingListRemoteRepository, ioScheduler, networkScheduler);
    }

    @NonNull
    public Single<List<RetargetingItem>> loadFullRetargetingList(@Nullable List<RetargetingType> types,
                                                                 boolean forced) {
        RetargetingListQuery query = RetargetingListQuery.ofFullRetargetingList(types);
        // When forced is true the call goes to fetchForced, otherwise to fetchIfAbsent; types may
        // be null and is handed to the query factory as is.
        return forced ? fetchForced(query, query) : fetchIfAbsent(query, query);
    }

    @NonNull
    public Single<List<RetargetingItem>> loadRetargetingListById(@NonNull List<Long> ids,
                                                                 boolean forced) {
        RetargetingListQuery query = RetargetingListQuery.byId(ids);
        return forced ? fetchForced(query, query) : fetchIfAbsent(query, query);
    }
}
