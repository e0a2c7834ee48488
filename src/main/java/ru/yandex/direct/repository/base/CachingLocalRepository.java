package ru.yandex.direct.repository.base;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.daterange.Duration;
import ru.yandex.direct.ui.callback.OnClientChangedListener;

/**
 * Instance of {@link BaseLocalRepository} which stores last update time for
 * every query and invalidate cache on client switch
 */
public abstract class CachingLocalRepository<TQuery, TEntity> implements BaseLocalRepository<TQuery, TEntity> {

    /**
     * Store last data update date for each query
     */
    @NonNull
    private final Map<TQuery, Date> mLastUpdate;
    /** Cache validity interval */
    @NonNull
    private final Duration mInvalidationInterval;

    /**
     * Base constructor, which also initializes cache invalidation on client
     * switch.
     *
     * @param invalidationInterval register invalidation interval
     * @param configuration instance, where cache invalidation listener should
     * be registered
     */
    public CachingLocalRepository(@NonNull Duration invalidationInterval,
                                  @NonNull Configuration configuration) {
        mInvalidationInterval = invalidationInterval;
        // Keyed by query, so freshness lookups depend on TQuery's equals and hashCode.
        mLastUpdate = new HashMap<>();

        // The listener holds this repository only weakly, so registering it on the configuration
        // does not keep the repository alive; once the repository is collected, the next client
        // change unregisters the listener.
        configuration.addOnClientChangedListener(new CacheInvalidator(this, configuration));
    }

    @Override
    public void update(@NonNull TQuery query, @NonNull TEntity entity) {
        updateInternal(query, entity);

        // The timestamp is recorded only after updateInternal returns, so a write that throws
        // never marks the query as fresh.
        mLastUpdate.put(query, Calendar.getInstance().getTime());
    }

    @Override
    public boolean containsActualData(@NonNull TQuery query) {
        final Date lastUpdate = mLastUpdate.get(query);

        if (lastUpdate == null) { // no update recorded for this query
            return false;
        } else {
            Duration interval = Duration.between(lastUpdate, new Date());
            // An update time later than now, for example after the clock moves back, counts as
            // stale, not as fresh.
            return !interval.isNegative() && !interval.isLongerThan(mInvalidationInterval);
        }
    }

    /**
     * Internal method for data update
     */
    public abstract void updateInternal(@NonNull TQuery query, @NonNull TEntity entity);

    public static class CacheInvalidator implements OnClientChangedListener {
        @NonNull
        private final WeakReference<CachingLocalRepository> mRepository;
        @NonNull
        private final Configuration mConfiguration;

        private CacheInvalidator(@NonNull CachingLocalRepository repository,
                                 @NonNull Configuration configuration) {
            mRepository = new WeakReference<>(repository);
            mConfiguration = configuration;
        }

        @Override
        public void onClientChanged() {
            CachingLocalRepository repository = mRepository.get();
            if (repository != null) {
                invalidateCache(repository);
            } else { // if link to parent CachingLocalRepository class is empty, then cleanup listeners
                removeSelfFromListeners(mConfiguration);
            }
        }

        /**
         * Only the timestamps are cleared, so every query reports stale until its next update; the
         * stored entities stay in place and are overwritten then.
         */
        private void invalidateCache(@NonNull CachingLocalRepository repository) {
            // clear the date store
            repository.mLastUpdate.clear();
        }

        private void removeSelfFromListeners(@NonNull Configuration configuration) {
            // cleanup listeners
            configuration.removeOnClientChangedListener(this);
        }
    }
}
