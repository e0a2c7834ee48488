/*
 * Records when each kind of change was last checked, as Changes rows in the Changes table.
 * deleteByTypeThenInsert replaces all rows of one type inside a transaction, getChanges and
 * getLatestChanges read a type's rows back, and deleteNonPersistentChanges clears the rows of
 * every type other than regions and time zones.
 */
package ru.yandex.direct.db.changes;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.domain.Changes;

import com.google.gson.Gson;

public class ChangesDao extends AbstractDao<Long, Changes> {
    private static final String TABLE_NAME = "Changes";

    public ChangesDao(@NonNull DbHelper dbHelper, @NonNull Gson gson) {
        super(dbHelper, new ChangesMapper(gson));
    }

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public void deleteNonPersistentChanges() {
        // Both kept type names are bound as arguments; rows of any other named type are removed.
        delete(ChangesMapper.TYPE + " NOT IN (?, ?)",
                Changes.Type.REGIONS.name(),
                Changes.Type.TIME_ZONES.name());
    }

    public void deleteByTypeThenInsert(@NonNull final Changes changes) {
        dbHelper.doInTransaction(db -> deleteByTypeThenInsertImpl(changes, db));
    }

    private void deleteByTypeThenInsertImpl(final Changes changes, final SQLiteDatabase db) {
        final String where = ChangesMapper.TYPE + " = ? ";
        // Deleting and then inserting with the same db inside one transaction leaves exactly one
        // row of this type afterwards, even if earlier calls left several.
        delete(db, where, new String[]{changes.getType().name()});
        insert(db, changes);
    }

    @NonNull
    public List<Changes> getChanges(@NonNull final Changes.Type type) {
        // Filters on the type's enum name and passes the check timestamp column as the ordering.
        return getAll(ChangesMapper.LAST_CHECK_TIMESTAMP, null,
                ChangesMapper.TYPE + " = ? ", type.name());
    }

    @Nullable
    public Changes getLatestChanges(@NonNull Changes.Type type) {
        // Yields the first entry of getChanges, or null when no row has this type.
        return getChanges(type).isEmpty() ? null : getChanges(type).get(0);
    }
}
