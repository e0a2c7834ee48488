/*
 * Data access for region rows keyed by a long id in the RegionInfo table; every column conversion
 * is handed to a RegionMapper built from the given Gson instance.
 */
package ru.yandex.direct.db.region;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.RegionInfo;

import com.google.gson.Gson;

public class RegionDao extends AbstractDao<Long, RegionInfo> {

    private static final String TABLE_NAME = "RegionInfo";

    public RegionDao(DbHelper dbHelper, Gson jsonMapper) {
        super(dbHelper, new RegionMapper(jsonMapper));
    }


    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

}
