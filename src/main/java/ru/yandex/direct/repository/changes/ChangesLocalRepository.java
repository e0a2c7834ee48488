/*
 * Stores, per Changes.Type, the most recent Changes record through ChangesDao, cached with the
 * two-hour lifetime. select wraps a possibly missing row in an Optional, and updateInternal
 * replaces the stored row for that type only when a value is present.
 */
package ru.yandex.direct.repository.changes;

import androidx.annotation.NonNull;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.changes.ChangesDao;
import ru.yandex.direct.domain.Changes;
import ru.yandex.direct.repository.CacheTimeToLive;
import ru.yandex.direct.repository.base.CachingLocalRepository;
import ru.yandex.direct.util.Optional;

public class ChangesLocalRepository extends CachingLocalRepository<Changes.Type, Optional<Changes>> {
    @NonNull
    private final ChangesDao mChangesDao;

    public ChangesLocalRepository(@NonNull ChangesDao changesDao,
                                  @NonNull Configuration configuration) {
        super(CacheTimeToLive.TWO_HOURS, configuration);
        this.mChangesDao = changesDao;
    }

    @NonNull
    @Override
    public Optional<Changes> select(@NonNull Changes.Type type) {
        // Optional.maybe turns a null DAO result into an empty Optional, so callers never see
        // null.
        return Optional.maybe(mChangesDao.getLatestChanges(type));
    }

    @Override
    public void updateInternal(@NonNull Changes.Type type, @NonNull Optional<Changes> changes) {
        // An empty Optional writes nothing, so the stored row for the type is kept.
        if (changes.hasValue()) {
            mChangesDao.deleteByTypeThenInsert(changes.requireValue());
        }
    }
}
