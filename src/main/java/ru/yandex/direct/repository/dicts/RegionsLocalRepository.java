/*
 * Region cache whose freshness is tied to language. Data counts as actual only when the table has
 * rows and the language saved in Configuration equals the current locale language. select and
 * update delegate to the RegionsLocalQuery, and update then records the current language, so later
 * checks pass until the locale changes.
 */
package ru.yandex.direct.repository.dicts;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.region.RegionDao;
import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.newui.contract.LocaleProvider;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.util.singletones.Utils;

public class RegionsLocalRepository implements BaseLocalRepository<RegionsLocalQuery, List<RegionInfo>> {

    @NonNull
    private final RegionDao mRegionDao;

    @NonNull
    private final LocaleProvider mLocaleProvider;

    @NonNull
    private final Configuration mConfiguration;

    public RegionsLocalRepository(@NonNull RegionDao regionDao,
                                  @NonNull LocaleProvider localeProvider,
                                  @NonNull Configuration configuration) {
        mRegionDao = regionDao;
        mLocaleProvider = localeProvider;
        mConfiguration = configuration;
    }

    @Override
    public boolean containsActualData(@NonNull RegionsLocalQuery regionsLocalQuery) {
        // The query argument is ignored here, so a byId query is judged by the whole table. For
        // example, regions stored under "ru" followed by a switch to "en" give count > 0 but
        // different languages, so the result is false.
        return mRegionDao.getCount() > 0 && Utils.equals(mConfiguration.getGeoLanguage(), mLocaleProvider.getLanguageCode());
    }

    @NonNull
    @Override
    public List<RegionInfo> select(@NonNull RegionsLocalQuery regionsLocalQuery) {
        return regionsLocalQuery.select(mRegionDao);
    }

    @Override
    public void update(@NonNull RegionsLocalQuery regionsLocalQuery, @NonNull List<RegionInfo> item) {
        // The language is saved only after the write returns, so if the write throws, the previous
        // language stays recorded.
        regionsLocalQuery.update(mRegionDao, item);
        mConfiguration.setGeoLanguage(mLocaleProvider.getLanguageCode());
    }
}
