/*
 * Converts ad groups to and from rows of the BannerGroup table and declares that table's columns
 * and indexes. Plain fields map to columns of their own, the region id list is kept as JSON text
 * through the shared Gson, and status and type are kept as text. A lower-cased copy of the name is
 * stored for searching. BannerGroupDao builds this mapper in its constructor and uses its public
 * column names in its own where clauses.
 */
package ru.yandex.direct.db.group;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.api5.adgroups.AdGroupsStatus;
import ru.yandex.direct.web.api5.adgroups.AdGroupsType;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class BannerGroupMapper extends AbstractMapper<BannerGroup> {

    public static final String AD_GROUP_ID = "adGroupId";
    private static final String NAME = "name";
    private static final String SEARCHABLE_NAME = "searchableName";
    public static final String CAMPAIGN_ID = "campaignId";
    private static final String REGION_IDS = "regionIds";
    private static final String STATUS = "status";
    private static final String TYPE = "type";
    private static final String STORE_URL = "storeUrl";
    @NonNull
    private final Type mRegionIdsArrayType = new TypeToken<ArrayList<Long>>() {}.getType();


    public BannerGroupMapper(@NonNull final Gson gson) {
        super(gson);
    }

    @Override
    public void initDescription(@NonNull final Description description) {
        // The group id is the row key, so two groups with the same id cannot both be stored.
        description.columns.put(AD_GROUP_ID, "INTEGER PRIMARY KEY");
        description.columns.put(NAME, "TEXT");
        description.columns.put(CAMPAIGN_ID, "INTEGER");
        description.columns.put(REGION_IDS, "TEXT");
        description.columns.put(STATUS, "TEXT");
        description.columns.put(TYPE, "TEXT");
        description.columns.put(STORE_URL, "TEXT");
        description.columns.put(SEARCHABLE_NAME, "TEXT");

        // These indexes back the campaign filter used by BannerGroupDao and the search on the
        // lower-cased name.
        description.indexes.put("campaignIdGroupIndex", CAMPAIGN_ID);
        description.indexes.put("searchableNameGroupIndex", SEARCHABLE_NAME);
        description.searchable = new String[]{SEARCHABLE_NAME};
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull final BannerGroup bannerGroup) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put(AD_GROUP_ID, bannerGroup.getId());
        contentValues.put(NAME, bannerGroup.getName());
        // A null name becomes an empty string here, so the search column is never NULL. For
        // example, "Winter Sale" is stored as "winter sale", lower-cased with the device's default
        // locale.
        contentValues.put(SEARCHABLE_NAME, Safe.getOrDefault(bannerGroup.getName(), "") .toLowerCase());
        contentValues.put(CAMPAIGN_ID, bannerGroup.getCampaignId());
        contentValues.put(REGION_IDS, mGson.toJson(bannerGroup.getRegionIds()));
        // getStatus and getType must not return null here, or toString throws.
        contentValues.put(STATUS, bannerGroup.getStatus().toString());
        contentValues.put(TYPE, bannerGroup.getType().toString());
        contentValues.put(STORE_URL, bannerGroup.getStoreUrl());
        return contentValues;
    }

    @NonNull
    @Override
    public BannerGroup mapRow(@NonNull final Cursor cursor) {
        final BannerGroup result = new BannerGroup();
        result.setId(cursor.getLong(cursor.getColumnIndex(AD_GROUP_ID)));
        result.setName(cursor.getString(cursor.getColumnIndex(NAME)));
        result.setCampaignId(cursor.getLong(cursor.getColumnIndex(CAMPAIGN_ID)));
        final String regionIds = cursor.getString(cursor.getColumnIndex(REGION_IDS));
        // A SQL NULL column maps straight to a null list without parsing; any other text is parsed
        // as JSON.
        result.setRegionIds(regionIds == null ? null
                : (ArrayList<Long>) mGson.fromJson(new StringReader(regionIds), TypeToken.get(mRegionIdsArrayType)));
        // valueOf throws unless the stored text is the exact name of a constant, so a row with
        // unexpected status or type text fails to load.
        result.setStatus(AdGroupsStatus.valueOf(cursor.getString(cursor.getColumnIndex(STATUS))));
        result.setType(AdGroupsType.valueOf(cursor.getString(cursor.getColumnIndex(TYPE))));
        result.setStoreUrl(cursor.getString(cursor.getColumnIndex(STORE_URL)));
        return result;
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return AD_GROUP_ID;
    }
}
