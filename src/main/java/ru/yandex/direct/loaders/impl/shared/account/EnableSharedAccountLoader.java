/*
 * Asks the API to enable a shared account for one client login, on a background thread, and
 * produces no data. Failure is signalled only by throwing ApiException. That happens for a
 * top-level error in the response, or for the first entry of the errors list in the response body.
 * Starter.startLoading restarts the loader with the login and forces a load, so each call runs the
 * request again.
 */
package ru.yandex.direct.loaders.impl.shared.account;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.BaseResponse;
import ru.yandex.direct.web.response.EnableSharedAccountResponse;

/**
 * Enable shared account.
 */
public class EnableSharedAccountLoader extends AbstractLoader<Void> {

    private String mClientLogin;

    public EnableSharedAccountLoader(final Context context, final String clientLogin) {
        super(context);
        mClientLogin = clientLogin;
    }

    @Override
    public void backgroundWork(@NonNull final LoaderResult<Void> result) {
        final BaseResponse<EnableSharedAccountResponse.Content> response =
                RestClient.getInstance().enableSharedAccount(mClientLogin);
        ApiException.throwIfError(response);
        // A response can pass the top-level check and still list errors. Only the first listed
        // error is thrown and the rest are not reported.
        if (!Safe.isNullOrEmpty(response.data.errors)) {
            ApiException.throwException(response.data.errors.get(0));
        }
    }

    public static class Starter extends AbstractStarter<Void> {
        public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
        private static final String LOGIN_NAME_KEY = "login_name_key";

        @NonNull
        @Override
        public Loader<LoaderResult<Void>> createLoader(@NonNull final Bundle args) {
            // If the key is absent, the login is null and is sent to the API unchanged.
            String clientLogin = args.getString(LOGIN_NAME_KEY);
            return new EnableSharedAccountLoader(mContext, clientLogin);
        }

        @Override
        public int getLoaderId() {
            return LOADER_ID;
        }


        public Starter(Context context, LoaderManager loaderManager, OnLoadFinishedCallback<Void> callback) {
            super(context, loaderManager, callback);
        }

        public void startLoading(final String clientLogin) {
            final Bundle bundle = new Bundle();
            bundle.putString(LOGIN_NAME_KEY, clientLogin);
            // restartLoader replaces any existing loader with this id, so the new login always
            // takes effect. forceLoad starts the work immediately.
            mLoaderManager.restartLoader(LOADER_ID, bundle, this).forceLoad();
        }
    }
}
