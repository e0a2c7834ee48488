/*
 * Searches phrases already stored in the local database, with no network call. The search is
 * scoped by group, by campaign or by neither, and can be limited to a set of phrase ids.
 * backgroundWork builds a WHERE clause for the chosen scope and calls the DAO's searchLike with
 * the query text and a column list. It then keeps one phrase per id before setting the result. The
 * Starter writes the query, the scope id and the id list into a Bundle, and createLoader reads
 * them back, using key presence to tell a missing id from zero.
 */
package ru.yandex.direct.loaders.impl.phrase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.loaders.AbstractLoader;
import ru.yandex.direct.loaders.AbstractStarter;
import ru.yandex.direct.loaders.LoaderResult;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;

public class PhraseListElementFromDbLoader extends AbstractLoader<List<ShortBannerPhraseInfo>> {

	@Nullable
	private final Long mCampaignId;
	@Nullable
	private final Long mGroupId;
	@Nullable
	private final String mSearchQuery;
	@Nullable
	private final List<Long> mPhraseIds;

	public PhraseListElementFromDbLoader(@NonNull Context context, @Nullable Long campaignId,
	                                     @Nullable Long groupId, @Nullable String searchQuery,
	                                     @Nullable List<Long> phraseIds) {
		super(context);
		mGroupId = groupId;
		mPhraseIds = phraseIds;
		mCampaignId = campaignId;
		mSearchQuery = searchQuery;
	}

	/**
	 * Keeps one entry per id, the last one seen, in the HashMap's iteration order rather than the
	 * input order. For example, ids [5, 3, 5] leave two entries, 5 and 3, in no fixed order. The
	 * list is changed in place, so it must be mutable.
	 */
	private void removeDuplicatePhrases(@NonNull List<ShortBannerPhraseInfo> phrases) {
		HashMap<Long, ShortBannerPhraseInfo> idToInfo = new HashMap<>();
		for(ShortBannerPhraseInfo p : phrases)
			idToInfo.put(p.getId(), p);
		phrases.clear();
		phrases.addAll(idToInfo.values());
	}

	@Override
	public void backgroundWork(@NonNull LoaderResult<List<ShortBannerPhraseInfo>> result) {

		final AbstractDao dao = DbHelper.get().getPhraseDao();
		// Ids [1, 2] give "phraseID IN (1, 2)", which is ANDed onto the scope filter. A null list
		// means no id filter.
		final String phraseClause = (mPhraseIds == null) ? null :
				"phraseID IN (" + TextUtils.join(", ", mPhraseIds) + ")";

		List<ShortBannerPhraseInfo> phrases;
		// If both are set, the group scope wins over the campaign scope.
		if(mGroupId != null) {
			// The column list grows as the scope widens: group scope passes only searchablePhrase,
			// campaign scope adds the group title and id, and the unscoped search also adds the
			// campaign id.
			String[] columns = {"searchablePhrase"};
			String whereClause = (phraseClause == null) ? "groupID = ? " :
					"groupID = ?  AND " + phraseClause;
			// The scope id goes in as a separate string argument, not into the clause text.
			phrases = dao.searchLike(mSearchQuery, TextUtils.join(", ", columns), null,
					whereClause, String.valueOf(mGroupId));
		}
		else if(mCampaignId != null) {
			String[] columns = {"groupTitle", "groupID",
					"searchablePhrase"};
			String whereClause = (phraseClause == null) ? "campaignId = ? " :
					"campaignId = ?  AND " +
							phraseClause;
			phrases = dao.searchLike(mSearchQuery, TextUtils.join(", ", columns),
					null, whereClause, String.valueOf(mCampaignId));
		}
		else {
			String[] columns = {"campaignId", "groupTitle",
					"groupID", "searchablePhrase"};
			// With no scope and no ids, the where clause passed here is null.
			phrases = dao.searchLike(mSearchQuery, TextUtils.join(", ", columns),
					null, phraseClause);
		}

		removeDuplicatePhrases(phrases);
		result.setData(phrases);
	}

	public static class Starter extends AbstractStarter<List<ShortBannerPhraseInfo>> {

		public static final int LOADER_ID = ID_GENERATOR.incrementAndGet();
		private static final String ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY";
		private static final String ARG_CAMPAIGN_ID = "ARG_CAMPAIGN_ID";
		private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
		private static final String ARG_PHRASE_IDS = "ARG_PHRASE_IDS";

		public Starter(Context context, LoaderManager loaderManager, OnLoadFinishedCallback<List<ShortBannerPhraseInfo>> callback) {
			super(context, loaderManager, callback);
		}

		@Override
		public int getLoaderId() {
			return LOADER_ID;
		}

		@Nullable
		private List<Long> getPhraseIds(@NonNull Bundle args) {
			// Ids are stored as a primitive long array; a missing key returns null, which means no
			// id filter.
			final long[] phraseIds = args.getLongArray(ARG_PHRASE_IDS);
			if(phraseIds == null) return null;

			final ArrayList<Long> result = new ArrayList<>(phraseIds.length);
			for(long phraseId: phraseIds) result.add(phraseId);
			return result;
		}

		private void putPhraseIds(@NonNull Bundle args, @Nullable List<Long> phraseIds) {
			// A null list leaves the key out, so createLoader also sees null.
			if(phraseIds == null) return;

			final long[] phraseIdsArray = new long[phraseIds.size()];
			// Each element is unboxed here, so a null id in the list would throw
			// NullPointerException.
			for(int i = 0; i < phraseIds.size(); i++)
				phraseIdsArray[i] = phraseIds.get(i);

			args.putLongArray(ARG_PHRASE_IDS, phraseIdsArray);
		}

		@NonNull
		@Override
		public Loader<LoaderResult<List<ShortBannerPhraseInfo>>> createLoader(@NonNull Bundle args) {
			final String q = args.getString(ARG_SEARCH_QUERY);
			// containsKey tells an unset id apart from 0, because getLong returns 0 for a missing
			// key.
			Long campaignId = (args.containsKey(ARG_CAMPAIGN_ID))? args.getLong(ARG_CAMPAIGN_ID) : null;
			Long groupId = (args.containsKey(ARG_GROUP_ID)) ? args.getLong(ARG_GROUP_ID) : null;
			List<Long> phraseIds = getPhraseIds(args);

			return new PhraseListElementFromDbLoader(mContext, campaignId, groupId, q, phraseIds);
		}

		/**
		 * Only the group key is set, so the loader searches within that group.
		 */
		public void searchBannerPhrasesLike(@Nullable String query, long groupId, @Nullable List<Long> phraseIds) {
			Bundle b = new Bundle();
			b.putString(ARG_SEARCH_QUERY, query);
			b.putLong(ARG_GROUP_ID, groupId);
			putPhraseIds(b, phraseIds);
			load(b);
		}

		/**
		 * Only the campaign key is set, so the loader searches the campaign's phrases, including
		 * group title and id.
		 */
		public void searchCampaignPhrasesLike(@Nullable String query, long campaignId, @Nullable List<Long> phraseIds) {
			Bundle b = new Bundle();
			b.putString(ARG_SEARCH_QUERY, query);
			b.putLong(ARG_CAMPAIGN_ID, campaignId);
			putPhraseIds(b, phraseIds);
			load(b);
		}
	}
}
