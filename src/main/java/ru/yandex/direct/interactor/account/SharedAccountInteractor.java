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

import unnamed.ActionCompletable;
import unnamed.AsyncResult;
import unnamed.DoOnSuccessAsyncResult;
import unnamed.MutableObservableValue;
import unnamed.ObservableValue;
import unnamed.SimpleObservableValue;
import unnamed.WorkScheduler;

/**
 * SharedAccountQuery fills both query type parameters, and both methods pass the same query object
 * in both positions.
 */
public class SharedAccountInteractor
        extends BaseCachingInteractor<SharedAccountQuery, SharedAccountQuery, List<SharedAccount>> {
    @NonNull
    private final MutableObservableValue<SharedAccount> sharedAccountUpdated = new SimpleObservableValue<>();
    @NonNull
    private final AuthorizationDataProvider authorizationDataProvider;
    @NonNull
    private final SharedAccountRemoteRepository remoteRepository;

    public SharedAccountInteractor(@NonNull SharedAccountLocalRepository localRepository,
                                   @NonNull SharedAccountRemoteRepository remoteRepository,
                                   @NonNull WorkScheduler dbScheduler,
                                   @NonNull WorkScheduler networkScheduler,
                                   @NonNull AuthorizationDataProvider authorizationDataProvider) {
        super(localRepository, remoteRepository, dbScheduler, networkScheduler);
        this.authorizationDataProvider = authorizationDataProvider;
        this.remoteRepository = remoteRepository;
    }

    /**
     * Принудительно загружает общий счёт текущего пользователя
     */
    @NonNull
    public AsyncResult<SharedAccount> getSharedAccountForCurrentUser() {
        // requireNonNull throws NullPointerException at once when there is no account name, before
        // any query or request is made.
        String clientName = Objects.requireNonNull(authorizationDataProvider.getAccountName());
        SharedAccountQuery query = SharedAccountQuery.forClient(clientName);
        // Only the first account in the fetched list is returned; the IllegalStateException
        // supplier is what firstOrThrow uses when the list has no first element.
        return fetchForced(query, query)
                .map(Safe.firstOrThrow(IllegalStateException::new));
    }

    @NonNull
    public AsyncResult<SharedAccount> updateDailyBudget(@NonNull SharedAccount account) {
        String clientName = Objects.requireNonNull(authorizationDataProvider.getAccountName());
        SharedAccountQuery query = SharedAccountQuery.forClient(clientName);
        // The steps run in order: the budget update goes to the server on the network scheduler,
        // and only after it completes is the account fetched again. The value published to
        // listeners is therefore the account as re-read after the change, and it is published only
        // on success.
        return new DoOnSuccessAsyncResult<>(
                new ActionCompletable(() -> remoteRepository.updateDailyBudget(account))
                        .subscribeOn(getNetworkScheduler())
                        .andThen(fetchForced(query, query))
                        .map(Safe.firstOrThrow(IllegalStateException::new)),
                sharedAccountUpdated::set);
    }

    /**
     * Callers get a read-only view; only updateDailyBudget sets this value.
     */
    @NonNull
    public ObservableValue<SharedAccount> getSharedAccountUpdates() {
        return sharedAccountUpdated;
    }
}
