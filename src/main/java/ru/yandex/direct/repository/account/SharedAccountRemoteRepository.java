/*
 * Fetches shared accounts and updates their daily budget through the RestClient singleton, and
 * turns error responses into ApiException. fetch scopes its request by the caller's role from
 * AuthorizationDataProvider.
 */
package ru.yandex.direct.repository.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.repository.base.BaseRemoteRepository;
import ru.yandex.direct.web.AuthorizationDataProvider;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.AccountManagementGetResponse;
import ru.yandex.direct.web.response.BaseResponse;

public class SharedAccountRemoteRepository implements BaseRemoteRepository<SharedAccountQuery, List<SharedAccount>> {
    @NonNull
    private final AuthorizationDataProvider authDataProvider;

    public SharedAccountRemoteRepository(@NonNull AuthorizationDataProvider authDataProvider) {
        this.authDataProvider = authDataProvider;
    }

    /**
     * ApiException.throwIfError raises on an error response, and nothing is returned on success.
     */
    public void updateDailyBudget(@NonNull SharedAccount account) {
        final BaseResponse response = RestClient.getInstance().updateDailyBudget(account);
        ApiException.throwIfError(response);
    }

    @NonNull
    @Override
    public List<SharedAccount> fetch(@NonNull SharedAccountQuery query) {
        final List<String> logins;
        // Agency users name the client through a one-element login list, while other users send an
        // empty list and the query's login is not used.
        if (authDataProvider.isAgency()) {
            logins = Collections.singletonList(query.getClientLogin());
        } else {
            logins = Collections.emptyList();
        }
        final BaseResponse response = RestClient.getInstance().getAccountManagement(logins, null);
        ApiException.throwIfError(response);
        // The cast assumes getAccountManagement returns AccountManagementGetResponse data, and it
        // runs only after throwIfError has passed.
        final AccountManagementGetResponse.Data data = (AccountManagementGetResponse.Data) response.data;
        return data.sharedAccounts;
    }
}
