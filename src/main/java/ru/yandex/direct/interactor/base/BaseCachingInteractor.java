package ru.yandex.direct.interactor.base;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.base.BaseRemoteRepository;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleCache;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Reads the local store when it holds actual data. Otherwise it fetches from the API, writes the
 * result to the local store and reads it back.
 */
public class BaseCachingInteractor<TLocalQuery, TRemoteQuery, TEntity> {
    @NonNull
    private final BaseLocalRepository<TLocalQuery, TEntity> localRepo;

    @NonNull
    private final BaseRemoteRepository<TRemoteQuery, TEntity> remoteRepo;

    @NonNull
    private final Scheduler ioScheduler;

    @NonNull
    private final Scheduler networkScheduler;

    /**
     * Keyed by the remote query, so TRemoteQuery needs consistent equals and hashCode. This is a
     * plain HashMap, so every access holds the monitor of this.
     */
    @NonNull
    private final Map<TRemoteQuery, Single<TEntity>> tasksInProgress;

    /**
     * These casts are unchecked because the types are erased. A query of the wrong type fails only
     * inside the repository.
     */
    private Boolean checkLocalContainsActualData(Object localQuery) {
        return localRepo.containsActualData((TLocalQuery) localQuery);
    }

    /**
     * The caller gets what the local select returns after the update, not the raw API response.
     */
    private SingleSource updateLocalThenSelect(Object localQuery, Object dataForUpdate) {
        return updateInLocal((TLocalQuery)localQuery, (TEntity)dataForUpdate).andThen(selectFromLocal((TLocalQuery)localQuery));
    }

    private TEntity selectLocalEntity(Object localQuery) {
        return localRepo.select((TLocalQuery)localQuery);
    }

    private void updateLocalEntity(Object localQuery, Object entity) {
        localRepo.update((TLocalQuery)localQuery, (TEntity)entity);
    }

    @NonNull
    public Single<TEntity> fetchForced(@NonNull TRemoteQuery remoteQuery, @NonNull TLocalQuery localQuery) {
        // Goes through fetchFromRemote, so concurrent forced loads of one query share a single
        // request.
        return new SingleFlatMap<>(fetchFromRemote(remoteQuery)
                .observeOn(ioScheduler),
                dataForUpdate -> updateLocalThenSelect(localQuery, dataForUpdate));
    }

    /**
     * Runs on both success and error, so a failed request is not handed out again and the next
     * call starts a new one.
     */
    private void removeTaskInProgress(Object remoteQuery, Object external, Throwable throwable) {
        synchronized (this) {
            tasksInProgress.remove(remoteQuery);
        }
    }

    @NonNull
    synchronized public Single<TEntity> fetchFromRemote(@NonNull TRemoteQuery remoteQuery) {
        Single<TEntity> entitySingle = tasksInProgress.get(remoteQuery);
        if (entitySingle != null) {
            return entitySingle;
        } else {
            // Повторные запросы с тем же ключом получают одну и ту же задачу, пока она не завершится
            final Single<TEntity> cachedTask = new SingleDoOnEvent<>(
                    new SingleCache<>(new SingleFromCallable<>(() -> remoteRepo.fetch(remoteQuery))
                            .subscribeOn(networkScheduler)),
                    (entity, throwable) -> removeTaskInProgress(remoteQuery, entity, throwable));
            // Registered under the same lock as the lookup, so a second caller cannot start a
            // duplicate request.
            tasksInProgress.put(remoteQuery, cachedTask);
            return cachedTask;
        }
    }

    /**
     * Если запрошенные сущности есть в локальной базе - достает сущности из базы и возвращает их.
     * Если их нет - запрашивает с апи и сохраняет в локальную базу.
     *
     * @param remoteQuery Запрос в репу для получения сущностей которые нужно возвратить
     * @param localQuery Запрос в локальную базу для проверки есть ли нужные сущности в локальной базе
     * @return Single с сушностью или ошибкой
     */
    @NonNull
    public Single<TEntity> fetchIfAbsent(@NonNull TRemoteQuery remoteQuery, @NonNull TLocalQuery localQuery) {
        // The check and the read are separate tasks, so the local data may change between them.
        return new SingleFlatMap<>(isLocalContainsActualData(localQuery), isLocalData -> isLocalData
                ? selectFromLocal(localQuery)
                : fetchForced(remoteQuery, localQuery));
    }

    /**
     * Берет данные из локального хранилища.
     * @param localQuery Запрос в локальное хранилище
     * @return Single с данными или ошибкой
     */
    @NonNull
    public Single<TEntity> selectFromLocal(@NonNull TLocalQuery localQuery) {
        return new SingleFromCallable<>(() -> selectLocalEntity(localQuery)).subscribeOn(ioScheduler);
    }

    @NonNull
    public Completable updateInLocal(@NonNull TLocalQuery localQuery, @NonNull TEntity entity) {
        return new CompletableFromAction(() -> updateLocalEntity(localQuery, entity)).subscribeOn(ioScheduler);
    }

    /**
     * Проверяет есть ли актуальные данные в локальном хранилище
     *
     * @param localQuery Запрос в локальное хранилище
     * @return Single с Boolean: есть ли в локальном хранилище актуальные данные
     */
    @NonNull
    private Single<Boolean> isLocalContainsActualData(@NonNull TLocalQuery localQuery) {
        return new SingleFromCallable<>(() -> checkLocalContainsActualData(localQuery)).subscribeOn(ioScheduler);
    }

    @NonNull
    public Scheduler getIoScheduler() {
        return ioScheduler;
    }

    @NonNull
    public BaseLocalRepository<TLocalQuery, TEntity> getLocalRepo() {
        return localRepo;
    }

    @NonNull
    public Scheduler getNetworkScheduler() {
        return networkScheduler;
    }

    @NonNull
    public BaseRemoteRepository<TRemoteQuery, TEntity> getRemoteRepo() {
        return remoteRepo;
    }

    public BaseCachingInteractor(
            @NonNull BaseLocalRepository<TLocalQuery, TEntity> localRepo,
            @NonNull BaseRemoteRepository<TRemoteQuery, TEntity> remoteRepo,
            @NonNull Scheduler ioScheduler,
            @NonNull Scheduler networkScheduler) {

        this.localRepo = localRepo;
        this.remoteRepo = remoteRepo;
        this.ioScheduler = ioScheduler;
        this.networkScheduler = networkScheduler;
        // There is one map per instance, so duplicate requests are merged only within this
        // interactor.
        this.tasksInProgress = new HashMap<>();
    }
}
