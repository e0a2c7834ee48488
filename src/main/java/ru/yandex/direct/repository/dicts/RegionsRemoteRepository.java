/*
 * Fetches the region dictionary remotely. The query's params are wrapped by BaseGet.from, sent
 * through getDictionaries, executed synchronously and checked by validateResponse. The result's
 * regions are then mapped to RegionInfo values, which the local region repository can store.
 */
package ru.yandex.direct.repository.dicts;

import lombok.SneakyThrows;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.repository.base.DirectApiRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.api5.dictionary.DictionariesGetItem;
import ru.yandex.direct.web.api5.request.BaseGet;


public class RegionsRemoteRepository extends DirectApiRemoteRepository<RegionsRemoteQuery, List<RegionInfo>> {

    public RegionsRemoteRepository(@NonNull ApiInstanceHolder<IDirectApi5> apiInstanceHolder) {
        super(apiInstanceHolder);
    }

    @SneakyThrows
    @NonNull
    @Override
    public List<RegionInfo> fetch(@NonNull RegionsRemoteQuery query) {
        DictionariesGetItem result = validateResponse(getApi()
                .getDictionaries(BaseGet.from(query.getDictionariesGetParams()))
                .execute()).getResult();
        // A null result or a null region list gives an empty list rather than null, which keeps
        // the @NonNull return.
        if (result != null && result.getRegions() != null) {
            return CollectionUtils.map(result.getRegions(), RegionInfo::fromApi5);
        } else {
            return Collections.emptyList();
        }
    }
}
