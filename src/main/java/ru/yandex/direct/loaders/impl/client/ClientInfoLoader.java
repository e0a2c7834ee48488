/*
 * Fetches one account's client info from the REST API on a background loader and stores the first
 * returned record in the loader result. The nested Starter puts the account name into a Bundle,
 * restarts the loader under its fixed id and forces the load. createLoader reads that name back to
 * build the loader.
 */
package ru.yandex.direct.loaders.impl.client;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.net.UnknownHostException;
import java.util.List;

import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.BaseResponse;

public class ClientInfoLoader extends AbstractLoader<ClientInfo> {
	@NonNull
	private final String mAccountName;

	public ClientInfoLoader(@NonNull Context context, @NonNull String fromAccountName) {
		super(context);
		mAccountName = fromAccountName;
	}

	@Override
	public void backgroundWork(@NonNull LoaderResult<ClientInfo> result) throws UnknownHostException {
		// Throws on an API error before any data is read. Only the first list element is kept, and
		// a null or empty list leaves the result's data unset.
		BaseResponse<List<ClientInfo>> r = RestClient.getInstance().getClientInfo(mAccountName);
		ApiException.throwIfError(r);
		if(r.data != null && r.data.size() > 0)
			result.setData(r.data.get(0));
	}

	public static class Starter extends AbstractStarter<ClientInfo> {
		/**
		 * Each Starter class takes its own id from the shared generator when the class is
		 * initialized.
		 */
		public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
		private static final String ACCOUNT_NAME_KEY = "account_name_key";

		@Override
		public int getLoaderId() { return LOADER_ID; }

		public Starter(@NonNull Context context, @NonNull LoaderManager loaderManager, @NonNull OnLoadFinishedCallback<ClientInfo> callback) {
			super(context, loaderManager, callback);
		}

		@NonNull
		@Override
		@SuppressWarnings("ConstantConditions")
		public Loader<LoaderResult<ClientInfo>> createLoader(@NonNull Bundle args) {
			String accountName = args.getString(ACCOUNT_NAME_KEY);
			// loadClientByName always stores this key, so null here means the Bundle was built
			// some other way.
			if(accountName == null)
				throw new IllegalStateException("Expected parameter in Bundle: ACCOUNT_NAME_KEY of type String, got null.");

			return new ClientInfoLoader(mContext, accountName);
		}

		public void loadClientByName(@NonNull String accountName) {
			Bundle args = new Bundle();
			args.putString(ACCOUNT_NAME_KEY, accountName);
			// restartLoader replaces any earlier loader under this id, so a new account name
			// starts a fresh request, and forceLoad begins loading at once.
			mLoaderManager.restartLoader(LOADER_ID, args, this).forceLoad();
		}
	}

}
