/*
 * Data access for retargeting items keyed by a long id in the RetargetingList table, with every
 * column conversion handed to a RetargetingListMapper that shares the supplied Gson.
 */
package ru.yandex.direct.db.retargetingList;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.retargetingList.RetargetingItem;

import com.google.gson.Gson;

public class RetargetingListDao extends AbstractDao<Long, RetargetingItem> {

    private static final String TABLE_NAME = "RetargetingList";

    public RetargetingListDao(DbHelper dbHelper, Gson jsonMapper) {
        super(dbHelper, new RetargetingListMapper(jsonMapper));
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
