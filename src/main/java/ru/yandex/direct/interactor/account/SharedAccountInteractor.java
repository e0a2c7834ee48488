/*
 * Loads and updates the shared account of the signed-in client, on top of the caching base
 * interactor. Both load paths build a client query from the current account name, force a fetch
 * through the base class and take the first account from the returned list. After a daily budget
 * change succeeds, the refreshed account is pushed to sharedAccountUpdated, which
 * getSharedAccountUpdates exposes to listeners.
 */
package ru.yandex.direct.interactor.account;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.repository.account.SharedAccountLocalRepository;
import ru.yandex.direct.repository.account.SharedAccountQuery;
import ru.yandex.direct.repository.account.SharedAccountRemoteRepository;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.AuthorizationDataProvider;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Scheduler;

public class SharedAccountInteractor
        extends BaseCachingInteractor<SharedAccountQuery, SharedAccountQuery, List<SharedAccount>> {
    /**
     * PublishSubject keeps no last value, so a subscriber only sees accounts emitted after it
     * subscribes.
     */
    @NonNull
    private final Subject<SharedAccount> sharedAccountUpdated = PublishSubject.create();
    @NonNull
    private final AuthorizationDataProvider authorizationDataProvider;
    /**
     * Kept here alongside the base class so updateDailyBudget can call the remote repository's
     * updateDailyBudget directly.
     */
    @NonNull
    private final SharedAccountRemoteRepository remoteRepository;

    public SharedAccountInteractor(@NonNull SharedAccountLocalRepository localRepository,
                                   @NonNull SharedAccountRemoteRepository remoteRepository,
                                   @NonNull Scheduler dbScheduler,
                                   @NonNull Scheduler networkScheduler,
                                   @NonNull AuthorizationDataProvider authorizationDataProvider) {
        super(localRepository, remoteRepository, dbScheduler, networkScheduler);
        this.authorizationDataProvider = authorizationDataProvider;
        this.remoteRepository = remoteRepository;
    }

    /**
     * Принудительно загружает общий счёт текущего пользователя
     */
    @NonNull
    public Single<SharedAccount> getSharedAccountForCurrentUser() {
        // The account name is read when the method is called, not on subscription, so a missing
        // name throws NullPointerException at once instead of through the Single.
        String clientName = Objects.requireNonNull(authorizationDataProvider.getAccountName());
        SharedAccountQuery query = SharedAccountQuery.forClient(clientName);
        return fetchForced(query, query)
                .map(Safe.firstOrThrow(IllegalStateException::new));
    }

    @NonNull
    public Single<SharedAccount> updateDailyBudget(@NonNull SharedAccount account) {
        String clientName = Objects.requireNonNull(authorizationDataProvider.getAccountName());
        SharedAccountQuery query = SharedAccountQuery.forClient(clientName);
        // Order matters here. The remote update runs first on the network scheduler, and the
        // forced re-fetch starts only after it completes. Listeners of sharedAccountUpdated are
        // told only about the freshly loaded account. If the update or the fetch fails, the error
        // reaches the caller and nothing is published.
        return new SingleDoOnSuccess<>(
                new CompletableFromAction(() -> remoteRepository.updateDailyBudget(account))
                        .subscribeOn(getNetworkScheduler())
                        .andThen(fetchForced(query, query))
                        .map(Safe.firstOrThrow(IllegalStateException::new)),
                sharedAccountUpdated::onNext);
    }

    @NonNull
    public Observable<SharedAccount> getSharedAccountUpdates() {
        return sharedAccountUpdated;
    }
}
