/*
 * Stores campaign summaries in the ShortCampaignInfo table and reads back filtered lists of them,
 * leaving SQL building to AbstractDao and row conversion to CampaignMapper. Writes are upserts: an
 * update keyed on CampaignID, then an insert when no row matched, with a whole collection run
 * inside one dbHelper transaction. After a full refresh, deleteOldCampaigns removes stored rows
 * whose ids are absent from the fresh list. The readers return campaigns with money available to
 * transfer, those sums alone, or campaigns that have a recorded view time.
 */
package ru.yandex.direct.db.campaign;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.db.event.SimpleRowMapper;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.util.singletones.CollectionUtils;

import com.google.gson.Gson;

public class CampaignDao extends AbstractDao<Long, ShortCampaignInfo> {
    private static final String TABLE_NAME = "ShortCampaignInfo";

    public CampaignDao(@NonNull DbHelper dbHelper, @NonNull Gson gson) {
        super(dbHelper, new CampaignMapper(gson));
    }

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public void updateCampaigns(@NonNull Collection<ShortCampaignInfo> campaigns) {
        // Runs every per-campaign upsert inside dbHelper.doInTransaction instead of issuing them
        // one by one outside a transaction.
        dbHelper.doInTransaction(db -> updateCampaignsFromCollection(campaigns, db));
    }

    private void updateCampaignsFromCollection(final Collection campaigns, final SQLiteDatabase db) {
        for (ShortCampaignInfo campaignInfo : (Collection<ShortCampaignInfo>) campaigns) {
            updateCampaign(campaignInfo);
        }
    }

    public void updateCampaign(@NonNull final ShortCampaignInfo shortCampaignInfo) {
        ContentValues cv = mapper.mapContentValues(shortCampaignInfo);

        // update reports how many rows matched; the id is bound as a string to the single
        // placeholder rather than concatenated into the clause.
        final int count = update(cv, CampaignMapper.CAMPAIGN_ID + " = ? ",
                String.valueOf(shortCampaignInfo.getId()));

        // No existing row was updated, so the campaign is new
        if (count == 0) {
            insert(shortCampaignInfo);
        }
    }

    public void deleteOldCampaigns(@NonNull final Collection<ShortCampaignInfo> campaigns) {
        // Campaigns with a null id are dropped first, and each remaining id becomes a quoted SQL
        // literal, so ids 5 and 7 give CampaignID NOT IN ('5', '7').
        List<String> existedIds = CollectionUtils.map(
                CollectionUtils.filter(campaigns, CampaignDao::hasCampaignId),
                campaignInfo -> escapedCampaignId(campaignInfo));
        // An empty id list deletes nothing, so an empty or all-null collection leaves the table
        // untouched instead of clearing it.
        if (!existedIds.isEmpty()) {
            final String where = CampaignMapper.CAMPAIGN_ID + " NOT IN " +
                    "(" + TextUtils.join(", ", existedIds) + ")";
            delete(where);
        }
    }

    private static boolean hasCampaignId(final ShortCampaignInfo campaignInfo) {
        return campaignInfo.getId() != null;
    }

    private static String escapedCampaignId(final ShortCampaignInfo campaignInfo) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(campaignInfo.getId()));
    }

    @NonNull
    public List<ShortCampaignInfo> getCampaignsForTransfer() {
        // Only rows with a positive transferable sum, with NAME passed as the ordering column.
        return getAll(CampaignMapper.NAME, null, CampaignMapper.SUM_AVAILABLE_FOR_TRANSFER + " > 0 ");
    }

    @NonNull
    public List<ShortCampaignInfo> getLastViewedCampaigns() {
        return getLastViewedCampaigns(null);
    }

    @NonNull
    public List<ShortCampaignInfo> getLastViewedCampaigns(final int limit) {
        // The limit reaches getAll as text, so 5 becomes "5"; the no-argument overload passes null
        // instead.
        return getLastViewedCampaigns(Integer.toString(limit));
    }

    @NonNull
    public List<Float> getSumsAvailableForTransfer() {
        // Uses the row-mapper overload of getAll so each matching row yields just its
        // SumAvailableForTransfer float rather than a full ShortCampaignInfo.
        return getAll(null, null, CampaignMapper.SUM_AVAILABLE_FOR_TRANSFER + " > 0",
                null, (SimpleRowMapper<Float>) cursor ->
                cursor.getFloat(cursor.getColumnIndex(CampaignMapper.SUM_AVAILABLE_FOR_TRANSFER))
        );
    }

    @NonNull
    private List<ShortCampaignInfo> getLastViewedCampaigns(@Nullable final String limit) {
        // Newest view first; rows whose timestamp is zero or NULL fail the > 0 test and never
        // appear.
        return getAll(CampaignMapper.LAST_VIEW_TIMESTAMP + " DESC", limit,
                CampaignMapper.LAST_VIEW_TIMESTAMP + " > 0");
    }
}
