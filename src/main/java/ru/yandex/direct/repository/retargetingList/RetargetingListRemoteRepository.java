/*
 * Loads retargeting lists from the Direct API v5. The query is turned into get-request parameters,
 * the call is executed synchronously, the response is checked by the base class's
 * validateResponse, and each returned item is converted to the domain RetargetingItem. fetch times
 * the whole network round trip as a network-loading performance metric keyed by the query.
 */
package ru.yandex.direct.repository.retargetingList;

import lombok.SneakyThrows;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.request.RetargetingListsGetParams;
import ru.yandex.direct.web.api5.result.CollectionGetItem;
import ru.yandex.direct.web.api5.retargetinglists.RetargetingListGetItem;

public class RetargetingListRemoteRepository extends DirectApiRemoteRepository<RetargetingListQuery, List<RetargetingItem>> {

    @NonNull
    private final PerfRecorder perfRecorder;

    public RetargetingListRemoteRepository(@NonNull ApiInstanceHolder<IDirectApi5> api,
                                           @NonNull PerfRecorder perfRecorder) {
        super(api);
        this.perfRecorder = perfRecorder;
    }

    @NonNull
    @SneakyThrows
    private List<RetargetingItem> fetchRetargetingList(@NonNull RetargetingListQuery query) {
        BaseGet<RetargetingListsGetParams> baseGet = BaseGet.from(query.toApiParams());

        CollectionGetItem<RetargetingListGetItem> listResult =
                validateResponse(getApi().getRetargetingLists(baseGet).execute()).getResult();

        // A response with no result object yields an empty list instead of null.
        return listResult == null ? Collections.emptyList() :
                CollectionUtils.map(listResult.getMainResult(), RetargetingItem::fromApi5);
    }

    @Override
    @NonNull
    public List<RetargetingItem> fetch(@NonNull RetargetingListQuery query) {
        PerfMetric pm = PerfMetric.NETWORK.loading(query);
        perfRecorder.begin(pm);
        try {
            // The finally block ends the metric whether the request succeeds or throws.
            return fetchRetargetingList(query);
        } finally {
            perfRecorder.end(pm);
        }
    }
}
