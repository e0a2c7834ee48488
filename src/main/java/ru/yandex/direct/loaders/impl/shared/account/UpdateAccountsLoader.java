/*
 * Fetches shared accounts from the account-management API, replaces the local shared-account table
 * with them and returns the list. For an agency the request is filtered to the single given login;
 * otherwise no login filter is sent. A non-empty answer is stored with deleteThenInsert and
 * returned. When the configuration is not an agency, that answer also turns on the agency
 * shared-account flag. An empty or null answer clears the table and returns an empty list, so the
 * local table always mirrors the latest response.
 */
package ru.yandex.direct.loaders.impl.shared.account;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.AccountManagementGetResponse;
import ru.yandex.direct.web.response.BaseResponse;

/**
 * Load shared accounts list.
 */
public class UpdateAccountsLoader extends AbstractLoader<List<SharedAccount>> {

    private final String mClientLogin;
    private final Boolean mIsAgency;

    public UpdateAccountsLoader(Context context, String clientLogin, Boolean isAgency) {
        super(context);
        mClientLogin = clientLogin;
        mIsAgency = isAgency;
    }

    @Override
    public void backgroundWork(@NonNull final LoaderResult<List<SharedAccount>> result) {
        BaseResponse<AccountManagementGetResponse.Data> response;
        // Auto-unboxing mIsAgency means the loader needs a non-null flag.
        if (mIsAgency) {
            //try to get accounts for current login
            List<String> logins = Collections.singletonList(mClientLogin);
            response = RestClient.getInstance().getAccountManagement(logins, null);
        } else {
            //get all accounts
            response = RestClient.getInstance().getAccountManagement(null, null);
        }


        ApiException.throwIfError(response);
        // Safe.isNullOrEmpty treats both a null and an empty list as having no accounts.
        if (!Safe.isNullOrEmpty(response.data.sharedAccounts)) {
            DbHelper.get().getSharedAccountDao().deleteThenInsert(response.data.sharedAccounts);
            result.setData(response.data.sharedAccounts);

            // Only a non-agency configuration gets this flag set, and only when at least one
            // account came back.
            if (!Configuration.get().isAgency()) {
                Configuration.get().setAgencySharedAccount(true);
            }
        } else {
            // Passing null to delete clears the shared-account rows, so accounts absent from the
            // server do not stay behind locally.
            DbHelper.get().getSharedAccountDao().delete(null);
            result.setData(Collections.<SharedAccount>emptyList());
        }
    }

    public static class Starter extends AbstractStarter<List<SharedAccount>> {
        public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
        private static final String ARG_IS_AGENCY = "ARG_IS_AGENCY";
        private static final String ARG_CLIENT_LOGIN = "ARG_CLIENT_LOGIN";

        @NonNull
        @Override
        public Loader<LoaderResult<List<SharedAccount>>> createLoader(@NonNull final Bundle args) {
            // getBoolean returns false for a missing key, so an absent flag takes the non-agency
            // path.
            Boolean isAgency = args.getBoolean(ARG_IS_AGENCY);
            String login = args.getString(ARG_CLIENT_LOGIN);

            return new UpdateAccountsLoader(mContext, login, isAgency);
        }

        @Override
        public int getLoaderId() {
            return LOADER_ID;
        }


        public Starter(Context context, LoaderManager loaderManager,
                       OnLoadFinishedCallback<List<SharedAccount>> callback) {
            super(context, loaderManager, callback);
        }

        /**
         * isAgency must be non-null, because putBoolean takes a primitive and unboxing null throws
         * NullPointerException.
         */
        public void updateSharedAccounts(String clientLogin, Boolean isAgency) {
            final Bundle args = new Bundle();
            args.putBoolean(ARG_IS_AGENCY, isAgency);
            args.putString(ARG_CLIENT_LOGIN, clientLogin);
            load(args);
        }
    }
}
