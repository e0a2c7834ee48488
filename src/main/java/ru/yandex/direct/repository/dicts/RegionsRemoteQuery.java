/*
 * Query for the GEO_REGIONS dictionary. Unlike CurrencyQuery, each ofAllRegions call builds a new
 * instance, yet all such instances compare equal through the base class.
 */
package ru.yandex.direct.repository.dicts;

import androidx.annotation.NonNull;

import ru.yandex.direct.web.api5.request.DictionariesGetParams;

public class RegionsRemoteQuery extends BaseDictionaryFetchQuery {

    private RegionsRemoteQuery(){
        super(DictionariesGetParams.DictionaryName.GEO_REGIONS);
    }

    @NonNull
    public static RegionsRemoteQuery ofAllRegions(){
        return new RegionsRemoteQuery();
    }
}
