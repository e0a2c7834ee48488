/*
 * Picks which stored regions to read or replace: a null id list means the whole table, and a
 * non-null list means just those ids. select and update branch on that choice. Equality and the
 * hash follow the list, so two queries with equal lists are treated as the same query.
 */
package ru.yandex.direct.repository.dicts;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.db.region.RegionDao;
import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.util.singletones.Utils;

public class RegionsLocalQuery {

    @Nullable
    private final List<Long> mIds;

    private RegionsLocalQuery(@Nullable List<Long> ids) {
        mIds = ids;
    }

    /**
     * Called from update inside doInTransaction, so the delete and the insert run within one
     * transaction callback. The inserted regions need not match the ids: byId([1, 2]) with regions
     * 2 and 3 deletes 1 and 2, then inserts 2 and 3.
     */
    private void replaceRegions(RegionDao regionDao, List<RegionInfo> regions, SQLiteDatabase sqLiteDatabase) {
        regionDao.deleteByIds(mIds);
        regionDao.insertAll(regions);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // getClass() rather than instanceof means only exact RegionsLocalQuery instances can be
        // equal.
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        RegionsLocalQuery that = (RegionsLocalQuery) other;
        return Utils.equals(mIds, that.mIds);
    }

    @NonNull
    public List<RegionInfo> select(@NonNull RegionDao regionDao) {
        if (mIds == null) {
            return regionDao.getAll(null, null, null);
        } else {
            return regionDao.getByIds(mIds);
        }
    }

    /**
     * A null list rewrites the whole table through deleteThenInsert. A list of ids replaces only
     * those rows, inside a transaction.
     */
    public void update(@NonNull RegionDao regionDao, @NonNull List<RegionInfo> item) {
        if (mIds == null) {
            regionDao.deleteThenInsert(item);
        } else {
            regionDao.doInTransaction(database -> replaceRegions(regionDao, item, database));
        }
    }

    @NonNull
    public static RegionsLocalQuery byId(@NonNull List<Long> ids) {
        return new RegionsLocalQuery(ids);
    }

    @NonNull
    public static RegionsLocalQuery ofAllRegions() {
        return new RegionsLocalQuery(null);
    }

    @Nullable
    public List<Long> getIds() {
        return mIds;
    }

    @Override
    public int hashCode() {
        // Every ofAllRegions query hashes to 0, and byId queries hash by list content.
        return mIds == null ? 0 : mIds.hashCode();
    }
}
