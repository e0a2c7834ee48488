/*
 * Stores ad groups in the BannerGroup SQLite table through BannerGroupMapper, which turns each
 * group into a row and back. A write replaces all of one campaign's groups at once. A read returns
 * one campaign's groups filtered by a search string.
 */
package ru.yandex.direct.db.group;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.banners.BannerGroup;

import com.google.gson.Gson;

public class BannerGroupDao extends AbstractDao<Long, BannerGroup> {
    private static final String TABLE_NAME = "BannerGroup";

    public BannerGroupDao(final DbHelper dbHelper, final Gson gson) {
        super(dbHelper, new BannerGroupMapper(gson));
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public void updateByCampaignId(final long campaignId, @NonNull final List<BannerGroup> bannerGroups) {
        // The delete and the inserts run inside dbHelper.doInTransaction on the database handle it
        // supplies. Deleting first drops groups missing from the new list, so an empty list clears
        // the campaign.
        dbHelper.doInTransaction(sqLiteDatabase -> replaceByCampaignId(BannerGroupMapper.CAMPAIGN_ID + " = ?", campaignId, bannerGroups, sqLiteDatabase));
    }

    private void replaceByCampaignId(final String whereClause, final long campaignId, final List bannerGroups, final SQLiteDatabase sqLiteDatabase) {
        delete(sqLiteDatabase, whereClause, new String[]{Long.toString(campaignId)});
        insertAll(sqLiteDatabase, bannerGroups);
    }

    @NonNull
    public List<BannerGroup> selectByCampaignId(final long campaignId, @NonNull final String searchString) {
        // The campaign id is bound as text to the single placeholder. AD_GROUP_ID fills the slot
        // that PhraseDao fills with its sort columns.
        return searchLike(searchString, BannerGroupMapper.AD_GROUP_ID, null, BannerGroupMapper.CAMPAIGN_ID + " = ?", Long.toString(campaignId));
    }
}
