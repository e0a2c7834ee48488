/*
 * Maps RetargetingItem objects to and from five-column rows: an integer primary key plus text
 * columns for type, name, description and availability. Enum-like fields are stored as text and
 * parsed back on read, so the write and read conversions must stay in step.
 */
package ru.yandex.direct.db.retargetingList;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.web.api5.retargetinglists.RetargetingType;

import com.google.gson.Gson;

public class RetargetingListMapper extends AbstractMapper<RetargetingItem> {

    private static final String RETARGETING_ITEM_ID = "RetargetingItemID";
    private static final String RETARGETING_ITEM_TYPE = "RetargetingItemType";
    private static final String RETARGETING_ITEM_NAME = "RetargetingItemName";
    private static final String RETARGETING_ITEM_DESCRIPTION = "RetargetingItemDescription";
    private static final String RETARGETING_ITEM_IS_AVAILABLE = "RetargetingItemIsAvailable";

    public RetargetingListMapper(@NonNull Gson jsonMapper) {
        super(jsonMapper);
    }

    @Override
    public void initDescription(@NonNull Description desc) {
        desc.columns.put(RETARGETING_ITEM_ID, "INTEGER primary key");
        desc.columns.put(RETARGETING_ITEM_TYPE, "TEXT");
        desc.columns.put(RETARGETING_ITEM_NAME, "TEXT");
        desc.columns.put(RETARGETING_ITEM_DESCRIPTION, "TEXT");
        // Availability is kept as text, holding whatever YesNo.safetyName produces, rather than as
        // a number.
        desc.columns.put(RETARGETING_ITEM_IS_AVAILABLE, "TEXT");
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return RETARGETING_ITEM_ID;
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull RetargetingItem retargetingItem) {
        ContentValues values = new ContentValues();
        values.put(RETARGETING_ITEM_ID, retargetingItem.getId());
        RetargetingType type = retargetingItem.type;
        // The type is stored by its enum constant name, and a null type stays SQL NULL instead of
        // becoming a string.
        values.put(RETARGETING_ITEM_TYPE, type == null ? null : type.name());
        values.put(RETARGETING_ITEM_NAME, retargetingItem.name);
        values.put(RETARGETING_ITEM_DESCRIPTION, retargetingItem.description);
        // YesNo.safetyName and YesNo.safetyValueOf are the write and read halves of one
        // conversion, so changing either one requires changing the other.
        values.put(RETARGETING_ITEM_IS_AVAILABLE, YesNo.safetyName(retargetingItem.isAvailable));
        return values;
    }

    @NonNull
    @Override
    public RetargetingItem mapRow(@NonNull Cursor cursor) {
        RetargetingItem item = new RetargetingItem();
        item.id = getLong(cursor, RETARGETING_ITEM_ID);
        String type = getString(cursor, RETARGETING_ITEM_TYPE);
        // valueOf needs the exact constant name written by mapContentValues; renaming a
        // RetargetingType constant makes rows stored under the old name fail with an
        // IllegalArgumentException.
        item.type = type == null ? null : RetargetingType.valueOf(type);
        item.name = getString(cursor, RETARGETING_ITEM_NAME);
        item.description = getString(cursor, RETARGETING_ITEM_DESCRIPTION);
        item.isAvailable = YesNo.safetyValueOf(getString(cursor, RETARGETING_ITEM_IS_AVAILABLE));
        return item;
    }
}
