/*
 * Fetches one campaign from the API by id, returns it as the result and caches it in the local
 * campaign table. Starter.updateCampaign puts the id in a Bundle, and createLoader builds a loader
 * from it, falling back to 0 when the key is missing.
 */
package ru.yandex.direct.loaders.impl.campaign;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.net.UnknownHostException;
import java.util.List;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.BaseResponse;

public class SingleCampaignLoader extends AbstractLoader<ShortCampaignInfo> {
		private final long mCampaignId;

		public SingleCampaignLoader(@NonNull Context context, long campaignId) {
				super(context);
				mCampaignId = campaignId;
		}

		@Override
		public void backgroundWork(@NonNull LoaderResult<ShortCampaignInfo> result) throws UnknownHostException {
				BaseResponse<List<ShortCampaignInfo>> response = RestClient.getInstance().getCampaign(mCampaignId);
				ApiException.throwIfError(response);

				// This check comes after the network call, which may be slow. When isActual
				// reports false, neither the result nor the database is touched.
				if (!isActual()) {
						return;
				}

				// Only the first element becomes the result, but the whole list is written with
				// insertOnExistingUpdate. A null or empty list leaves the result unset and the
				// database unchanged.
				if (response.data != null && response.data.size() >= 1) {
						result.setData(response.data.get(0));
						DbHelper.get().getCampaignDao().insertOnExistingUpdate(response.data);
				}
		}

		public static class Starter extends AbstractStarter<ShortCampaignInfo> {
				public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
				private static final String ARG_CAMPAIGN_ID = "ARG_CAMPAIGN_ID";

				@Override
				@NonNull
				public Loader<LoaderResult<ShortCampaignInfo>> createLoader(@NonNull Bundle args) {
						// The containsKey check keeps the id at 0 when the Bundle was not built by
						// updateCampaign.
						long campaignId = args.containsKey(ARG_CAMPAIGN_ID) ? args.getLong(ARG_CAMPAIGN_ID) : 0;
						return new SingleCampaignLoader(mContext, campaignId);
				}

				@Override
				public int getLoaderId() {
						return LOADER_ID;
				}

				public Starter(@NonNull Context context, @NonNull LoaderManager loaderManager, @NonNull OnLoadFinishedCallback<ShortCampaignInfo> callback) {
						super(context, loaderManager, callback);
				}

				public void updateCampaign(long campaignId) {
						Bundle args = new Bundle();
						args.putLong(ARG_CAMPAIGN_ID, campaignId);
						load(args);
				}
		}
}
