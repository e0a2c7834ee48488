/*
 * Reads the most recently viewed campaigns from the local database, without any network call.
 * Starter.loadRecentCampaigns stores the limit in a Bundle under ARG_COUNT, createLoader reads it
 * back to build the loader, and backgroundWork passes it to the campaign DAO as the number of
 * rows.
 */
package ru.yandex.direct.loaders.impl.campaign;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.List;

import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;

/**
 * Загрузчик списка последних кампаний
 */
public class RecentCampaignsLoader extends AbstractLoader<List<ShortCampaignInfo>> {
	/**
	 * This is the maximum number of campaigns requested from getLastViewedCampaigns.
	 */
	private final int mCount;

	public RecentCampaignsLoader(Context context, int limit) {
		super(context);
		mCount = limit;
	}

	@Override
	public void backgroundWork(@NonNull LoaderResult<List<ShortCampaignInfo>> result) {
		result.setData(DbHelper.get().getCampaignDao().getLastViewedCampaigns(mCount));
	}

	public static class Starter extends AbstractStarter<List<ShortCampaignInfo>> {
		private static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
		private static final String ARG_COUNT = "ARG_COUNT";

		public void loadRecentCampaigns(int limit) {
			Bundle args = new Bundle();
			args.putInt(ARG_COUNT, limit);

			load(args);
		}

		public Starter(Context context, LoaderManager loaderManager, OnLoadFinishedCallback<List<ShortCampaignInfo>> callback) {
			super(context, loaderManager, callback);
		}

		@NonNull
		@Override
		public Loader<LoaderResult<List<ShortCampaignInfo>>> createLoader(@NonNull Bundle args) {
			// Bundle.getInt yields 0 when ARG_COUNT is absent, so a Bundle built outside
			// loadRecentCampaigns gives a limit of 0.
			return new RecentCampaignsLoader(mContext, args.getInt(ARG_COUNT));
		}

		@Override
		public int getLoaderId() {
			return LOADER_ID;
		}
	}
}
