/*
 * Converts RegionInfo objects to and from rows of two columns, an integer primary-key id and a
 * text name, so that RegionDao can store and load regions through the base mapper.
 */
package ru.yandex.direct.db.region;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.RegionInfo;

import com.google.gson.Gson;

public class RegionMapper extends AbstractMapper<RegionInfo> {

    private static final String REGION_ID = "RegionID";
    private static final String REGION_NAME = "RegionName";

    public RegionMapper(@NonNull Gson jsonMapper) {
        super(jsonMapper);
    }

    @Override
    public void initDescription(@NonNull Description desc) {
        // RegionID is the primary key, matching getPrimaryKeyColumn, so each region id identifies
        // a single row.
        desc.columns.put(REGION_ID, "INTEGER primary key");
        desc.columns.put(REGION_NAME, "TEXT");
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return REGION_ID;
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull RegionInfo regionInfo) {
        ContentValues values = new ContentValues();
        values.put(REGION_ID, regionInfo.getId());
        values.put(REGION_NAME, regionInfo.getName());
        return values;
    }

    @NonNull
    @Override
    public RegionInfo mapRow(@NonNull Cursor cursor) {
        long id = getLong(cursor, REGION_ID);
        String name = getString(cursor, REGION_NAME);
        // A missing name is read back as "-", so the RegionInfo built here never gets a null name.
        if (name == null) {
            name = "-";
        }
        return new RegionInfo(id, name);
    }
}
