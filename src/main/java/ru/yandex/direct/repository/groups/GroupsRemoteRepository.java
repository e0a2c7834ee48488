/*
 * Fetches banner groups from the Direct API version 5 and turns each returned item into a
 * BannerGroup. fetch builds the request from the query and times only the network call. It then
 * checks the response through the base class and maps the result list.
 */
package ru.yandex.direct.repository.groups;

import lombok.SneakyThrows;
import ru.yandex.direct.web.api5.adgroups.AdGroupGetItem;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.request.BaseGet;
import ru.yandex.direct.web.api5.result.BaseArrayResult;
import ru.yandex.direct.web.api5.result.BaseResult;
import ru.yandex.direct.web.api5.result.CollectionGetItem;


public class GroupsRemoteRepository extends DirectApiRemoteRepository<BannerGroupsQuery, List<BannerGroup>> {


    @NonNull
    private final PerfRecorder perfRecorder;

    public GroupsRemoteRepository(@NonNull ApiInstanceHolder<IDirectApi5> directApiApiInstanceHolder,
                                  @NonNull PerfRecorder perfRecorder) {
        super(directApiApiInstanceHolder);
        this.perfRecorder = perfRecorder;
    }

    /**
     * Lombok's SneakyThrows lets the checked exception from Retrofit's execute propagate without
     * being declared.
     */
    @SneakyThrows
    @NonNull
    @Override
    public List<BannerGroup> fetch(@NonNull BannerGroupsQuery query) {
        PerfMetric metric = PerfMetric.NETWORK.loading(query);
        perfRecorder.begin(metric);
        final Response response;
        try {
            // Retrofit's execute is synchronous, so this blocks the calling thread until the
            // response arrives.
            response = getApi().getAdGroups(BaseGet.from(query.toDirectApiQuery())).execute();
        } finally {
            // The metric ends before validation and mapping, so it covers only the request itself,
            // and it also ends if execute throws.
            perfRecorder.end(metric);
        }
        final BaseResult result = (BaseArrayResult) validateResponse(response);
        // A null result gives an empty list rather than null; otherwise each item of the main
        // result is converted in order.
        return result.getResult() == null ?
                Collections.<BannerGroup> emptyList() :
                CollectionUtils.map(((CollectionGetItem) result.getResult()).getMainResult(), item -> BannerGroup.fromApi5((AdGroupGetItem) item));
    }
}
