/*
 * Refreshes the local phrase table from the REST API and, for an explicit id list, also returns
 * the refreshed phrases. Without ids, it finds the group ids to fetch: the single group, or every
 * ad group of the campaign. It downloads their phrases, then in one transaction deletes the old
 * rows of that group or campaign, inserts the new ones and fills in group titles in campaign mode.
 * With ids, it fetches just those phrases and replaces their rows in the same way. backgroundWork
 * returns early, writing nothing, whenever isActual() is false after a network call.
 */
package ru.yandex.direct.loaders.impl.phrase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.db.phrase.PhraseDao;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.RestClient;
import ru.yandex.direct.web.exception.ApiException;
import ru.yandex.direct.web.response.BaseResponse;
import ru.yandex.direct.web.response.GetShortBannerPhrasesResponse;


public class UpdatePhraseLoader extends AbstractLoader<List<ShortBannerPhraseInfo>> {

	@Nullable
	private final Long mCampaignId;
	@Nullable
	private final Long mGroupId;
	@Nullable
	private final ArrayList<Long> mPhraseIds;

	public UpdatePhraseLoader(@NonNull Context context, @Nullable Long campaignId,
	                          @Nullable Long groupId, @Nullable ArrayList<Long> phraseIds) {
		super(context);
		mCampaignId = campaignId;
		mGroupId = groupId;
		mPhraseIds = phraseIds;
	}

	/**
	 * Maps each group id to its name; if an id repeats, the last name wins.
	 */
	private Map<Long, String> collectAdGroupIdsToTitle(ArrayList<BannerGroup> groups) {
		Map<Long, String> bannerIdToTitle = new HashMap<>();
		for (BannerGroup bannerGroup : groups) {
			bannerIdToTitle.put(bannerGroup.getId(), bannerGroup.getName());
		}
		return bannerIdToTitle;
	}

	/**
	 * Returns the distinct group ids in first-seen order.
	 */
	private ArrayList<Long> collectBannersIds(List<BannerGroup> groups) {
		ArrayList<Long> bannersIds  = new ArrayList<>();
		for (BannerGroup bannerGroup : groups) {
			if (!bannersIds.contains(bannerGroup.getId())) bannersIds.add(bannerGroup.getId());
		}
		return bannersIds;
	}

	/**
	 * Replaces the rows that match phraseClause with the response's phrases.
	 */
	public static void deletePhrasesAndInsert(PhraseDao dao, String phraseClause,
			GetShortBannerPhrasesResponse response, SQLiteDatabase db) {
		dao.delete(phraseClause);
		dao.insertAll(response.data);
	}

	@Override
	public void backgroundWork(@NonNull LoaderResult<List<ShortBannerPhraseInfo>> result) throws UnknownHostException {
		if(mPhraseIds == null) {

			final List<Long> adGroupIds;
			final Map<Long, String> bannerTitles;
			// Group mode needs no title map, because titles are filled in only in campaign mode
			// below.
			if(mGroupId != null) {
				bannerTitles = Collections.emptyMap();
				adGroupIds = Collections.singletonList(mGroupId);
			} else if(mCampaignId != null) {
				final ArrayList<BannerGroup> bannerGroups = RestClient.getInstance().getAdGroups(mCampaignId);

				if(!isActual()) return;

				// A campaign with null or no ad groups has its stored phrases deleted, and nothing
				// more is fetched.
				if(Safe.isNullOrEmpty(bannerGroups)) {
					DbHelper.get().getPhraseDao().delete("campaignId = ? ",
							String.valueOf(mCampaignId));
					return;
				}

				bannerTitles = collectAdGroupIdsToTitle(bannerGroups);
				adGroupIds = collectBannersIds(bannerGroups);
			} else throw new IllegalArgumentException("Should be either campaignId or bannerId");

			final GetShortBannerPhrasesResponse res =
					RestClient.getInstance().getShortBannerPhrasesForGroups(adGroupIds);

			ApiException.throwIfError(res);
			if(!isActual()) return;

			// The delete and the insert are grouped in one doInTransaction call so the rows are
			// replaced together.
			DbHelper.get().doInTransaction(db -> {
				AbstractDao dao = DbHelper.get().getPhraseDao();
				if(mGroupId != null) {
					dao.delete(db, "groupID = ? ", new String[] {String.valueOf(mGroupId)});
				} else {
					dao.delete(db, "campaignId = ? ", new String[] {String.valueOf(mCampaignId)});

					for(ShortBannerPhraseInfo info: res.data) {
						// The title comes from the ad-group map; a phrase whose groupID is missing
						// from it gets null.
						info.groupTitle = bannerTitles.get(info.groupID);
					}
				}
				dao.insertAll(res.data);
			});

		} else {
			BaseResponse<List<ShortBannerPhraseInfo>> res = RestClient.getInstance().getShortBannerPhrases(mPhraseIds);
			ApiException.throwIfError(res);
			if(!isActual()) return;
			// Ids [7, 9] give "phraseID IN (7, 9)", so only those rows are deleted and then
			// inserted again.
			final String phraseClause =
					"phraseID IN (" + TextUtils.join(", ", mPhraseIds) + ")";

			PhraseDao dao = DbHelper.get().getPhraseDao();

			DbHelper.get().doInTransaction(db -> {
				dao.delete(db, phraseClause, null);
				dao.insertAll(db, res.data);
			});

			// Only this mode sets result data; the group and campaign modes leave it unset.
			result.setData(res.data);
		}
	}

	public static class Starter extends AbstractStarter<List<ShortBannerPhraseInfo>> {
		public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
		private static final String ARG_CAMPAIGN_ID = "ARG_CAMPAIGN_ID";
		private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
		private static final String ARG_PHRASE_IDS = "ARG_PHRASE_IDS";

		public Starter(@NonNull Context context, @NonNull LoaderManager loaderManager, @NonNull OnLoadFinishedCallback<List<ShortBannerPhraseInfo>> callback) {
			super(context, loaderManager, callback);
		}

		@Override
		public int getLoaderId() {
			return LOADER_ID;
		}

		@NonNull
		@Override
		public Loader<LoaderResult<List<ShortBannerPhraseInfo>>> createLoader(@NonNull Bundle args) {
			// containsKey keeps an unset id null instead of the 0 that getLong returns.
			Long campaignId = (args.containsKey(ARG_CAMPAIGN_ID))? args.getLong(ARG_CAMPAIGN_ID) : null;
			Long groupId = (args.containsKey(ARG_GROUP_ID)) ? args.getLong(ARG_GROUP_ID) : null;
			// The list is read back as the Serializable ArrayList that updatePhrases stores.
			ArrayList<Long> phraseIds = (args.containsKey(ARG_PHRASE_IDS)) ?
					(ArrayList<Long>)args.getSerializable(ARG_PHRASE_IDS) : null;
			return new UpdatePhraseLoader(mContext, campaignId, groupId, phraseIds);
		}

		public void updateCampaignPhrases(long campaignId) {
			Bundle b = new Bundle();
			b.putLong(ARG_CAMPAIGN_ID, campaignId);
			load(b);
		}

		/**
		 * Both ids are set, but backgroundWork checks the group id first, so only that group is
		 * refreshed.
		 */
		public void updateGroupPhrases(long campaignId, long groupId) {
			Bundle b = new Bundle();
			b.putLong(ARG_CAMPAIGN_ID, campaignId);
			b.putLong(ARG_GROUP_ID, groupId);
			load(b);
		}

		/**
		 * When ids are present, backgroundWork takes the id path, so campaignId does not affect
		 * the request.
		 */
		public void updatePhrases(long campaignId, @NonNull ArrayList<Long> phraseIds) {
			Bundle b = new Bundle();
			b.putLong(ARG_CAMPAIGN_ID, campaignId);
			b.putSerializable(ARG_PHRASE_IDS, phraseIds);
			load(b);
		}
	}
}
