/*
 * Describes which keyword phrases to load: all of them, one campaign's, one group's, or a given
 * list of ids, with a search text used only for local reads. The same query becomes Direct API
 * requests for keywords and for their bids, reads and writes the matching rows through PhraseDao,
 * and gives a label through PerfMeasurable. Only the static factories build it, and each sets at
 * most one of campaign, group or ids. Equality and hash let it serve as a value key.
 */
package ru.yandex.direct.repository.phrases;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.db.phrase.PhraseDao;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.exception.NoSuchPhraseException;
import ru.yandex.direct.repository.PerfMeasurable;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.request.KeywordBidsGetParams;
import ru.yandex.direct.web.api5.request.KeywordsGetParams;


public class PhrasesQuery implements PerfMeasurable {

    @Nullable
    private final Long campaignId;

    @Nullable
    private final Long groupId;

    /**
     * Null unless the query was built from ids; when set, it takes precedence over campaign and
     * group in reads, writes and labels.
     */
    @Nullable
    private final List<Long> phrasesIds;

    /**
     * Empty for id-based queries; passed to the DAO only when phrasesIds is null.
     */
    @NonNull
    private final String searchQuery;

    private PhrasesQuery(@NonNull String searchQuery, @Nullable Long campaignId,
                         @Nullable Long groupId, @Nullable List<Long> phrasesIds) {
        this.searchQuery = searchQuery;
        this.campaignId = campaignId;
        this.groupId = groupId;
        this.phrasesIds = phrasesIds;
    }

    @NonNull
    public KeywordBidsGetParams getBidsParams() {
        // Each non-null field becomes a filter; for ofAllPhrases no setter is called at all.
        KeywordBidsGetParams keywordBidsGetParams = new KeywordBidsGetParams();
        if (campaignId != null) {
            keywordBidsGetParams.setCampaignId(campaignId);
        }
        if (groupId != null) {
            keywordBidsGetParams.setAdGroupId(groupId);
        }
        if (phrasesIds != null) {
            keywordBidsGetParams.setKeywordIds(phrasesIds);
        }
        return keywordBidsGetParams;
    }

    @NonNull
    public List<ShortBannerPhraseInfo> getFromDao(@NonNull PhraseDao dao) {
        if (phrasesIds != null) {
            List<ShortBannerPhraseInfo> result = dao.getByIds(phrasesIds);
            // Only a single-id query treats an empty result as an error. For example,
            // ofSinglePhrase(42) with no stored row throws NoSuchPhraseException(42), while
            // ofMultiplePhrases([42, 43]) returns whatever the DAO finds, possibly an empty list.
            if (phrasesIds.size() == 1 && result.isEmpty()) {
                throw new NoSuchPhraseException(phrasesIds.get(0));
            }
            return result;
        } else {
            return dao.getPhrases(searchQuery, campaignId, groupId);
        }
    }

    @NonNull
    @Override
    public String getLoggableName() {
        if (phrasesIds != null) {
            // Checks run in the order ids, group, campaign, so the label follows the field the
            // factory set. For example, ofSinglePhrase(5) gives SingleKeyword, while an empty id
            // list has size 0 and gives MultipleKeywords.
            return phrasesIds.size() == 1 ? "SingleKeyword" : "MultipleKeywords";
        } else if (groupId != null) {
            return "KeywordsForGroup";
        } else if (campaignId != null) {
            return "KeywordsForCampaign";
        } else {
            return "AllKeywords";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhrasesQuery that = (PhrasesQuery) o;

        // True only when campaign, group and id list all match under Utils.equals.
        return !(!Utils.equals(campaignId, that.campaignId)
                || !Utils.equals(groupId, that.groupId)
                || !Utils.equals(phrasesIds, that.phrasesIds));
    }

    @Override
    public int hashCode() {
        return Utils.hash(campaignId, groupId, phrasesIds);
    }

    @NonNull
    public KeywordsGetParams toApiParams() {
        KeywordsGetParams params = new KeywordsGetParams();
        if (campaignId != null) {
            params.setCampaignId(campaignId);
        }
        if (groupId != null) {
            params.setAdGroupId(groupId);
        }
        if (phrasesIds != null) {
            params.setKeywordIds(phrasesIds);
        }
        return params;
    }

    public void updateInDao(@NonNull PhraseDao dao, @NonNull List<ShortBannerPhraseInfo> phraseList) {
        if (phrasesIds != null) {
            // Delete and then upsert run through doInTransaction, so stored phrases for these ids
            // that are absent from the new list end up removed rather than left stale.
            dao.doInTransaction(db -> runUpdateInDaoTransaction(this, dao, phraseList, db));
        } else {
            // For all-phrase, campaign or group queries, unset fields reach the DAO as null and
            // searchQuery is not part of the write.
            dao.updatePhrases(campaignId, groupId, phraseList);
        }
    }

    private void updateInDaoTransaction(PhraseDao dao, List phraseList, SQLiteDatabase d) {
        // Delete must come first; if the insert came first, the delete would then remove the rows
        // just written for those ids.
        dao.deleteByIds(phrasesIds);
        dao.insertOnExistingUpdate(phraseList);
    }

    // Called by the transaction callback created in updateInDao
    public static void runUpdateInDaoTransaction(PhrasesQuery query, PhraseDao dao, List phraseList,
                                                 SQLiteDatabase database) {
        query.updateInDaoTransaction(dao, phraseList, database);
    }

    @NonNull
    public static PhrasesQuery ofAllPhrases(@NonNull String searchQuery){
        return new PhrasesQuery(searchQuery, null, null, null);
    }

    @NonNull
    public static PhrasesQuery ofCampaignPhrases(@NonNull String searchQuery, long campaignId){
        return new PhrasesQuery(searchQuery, campaignId, null, null);
    }

    @NonNull
    public static PhrasesQuery ofGroupPhrases(@NonNull String searchQuery, long groupId){
        return new PhrasesQuery(searchQuery, null, groupId, null);
    }

    @NonNull
    public static PhrasesQuery ofMultiplePhrases(@NonNull List<Long> phraseIds) {
        // Copies the list, so later changes to the caller's list cannot alter this query's
        // equality or hash.
        return new PhrasesQuery("", null, null, new ArrayList<>(phraseIds));
    }

    @NonNull
    public static PhrasesQuery ofSinglePhrase(long phraseId) {
        // The one-element list is what getFromDao and getLoggableName treat as the single-phrase
        // case.
        return new PhrasesQuery("", null, null, Collections.singletonList(phraseId));
    }

}
