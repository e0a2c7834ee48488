/*
 * Describes which retargeting lists to load and turns that choice into DAO reads, DAO writes and
 * API request parameters. Instances come only from the two static factories, so either the id list
 * is set and the types are null, or the ids are null and the types are optional. Value-based
 * equals and hashCode over both fields make two queries with equal lists interchangeable.
 */
package ru.yandex.direct.repository.retargetingList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.db.retargetingList.RetargetingListDao;
import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.repository.PerfMeasurable;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.request.RetargetingListsGetParams;
import ru.yandex.direct.web.api5.retargetinglists.RetargetingType;

public class RetargetingListQuery implements PerfMeasurable {

    @Nullable
    private final List<Long> retargetingListIds;

    @Nullable
    private final List<RetargetingType> retargetingTypes;

    private RetargetingListQuery(@Nullable List<Long> retargetingListIds, @Nullable List<RetargetingType> retargetingTypes) {
        this.retargetingListIds = retargetingListIds;
        this.retargetingTypes = retargetingTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RetargetingListQuery that = (RetargetingListQuery) o;
        return Utils.equals(retargetingListIds, that.retargetingListIds)
                && Utils.equals(retargetingTypes, that.retargetingTypes);
    }

    @NonNull
    public List<RetargetingItem> getFromDao(@NonNull RetargetingListDao dao) {
        if (retargetingListIds != null) {
            return dao.getByIds(retargetingListIds);
        }
        // Full-list reads return every stored row: retargetingTypes is not passed to the DAO, so a
        // type filter affects only the API request.
        return dao.getAll(null, null, null);
    }

    /**
     * Hashes the same fields equals compares, so the two stay consistent.
     */
    @Override
    public int hashCode() {
        return Utils.hash(retargetingListIds, retargetingTypes);
    }

    @NonNull
    public RetargetingListsGetParams toApiParams() {
        RetargetingListsGetParams getParams;
        // An id query sends only its ids; its types are always null because byId never sets them.
        if (retargetingListIds != null) {
            getParams = new RetargetingListsGetParams(retargetingListIds);
        } else {
            // Full-list queries send an empty id list, plus the type filter when one was given.
            getParams = new RetargetingListsGetParams(Collections.emptyList());
            if (retargetingTypes != null) {
                getParams.setTypes(retargetingTypes);
            }
        }
        return getParams;
    }

    public void updateInDao(@NonNull RetargetingListDao dao, @NonNull List<RetargetingItem> items) {
        // A full-list query replaces the stored rows with deleteThenInsert. An id query deletes
        // only its own ids and inserts the new items inside doInTransaction, so rows for other ids
        // stay. Example: a query for ids 5 and 7 that gets back only item 5 deletes both rows and
        // reinserts 5, leaving 7 absent.
        if (this.retargetingListIds == null) {
            dao.deleteThenInsert(items);
        } else {
            dao.doInTransaction(database -> {
                dao.deleteByIds(this.retargetingListIds);
                dao.insertAll(items);
            });
        }
    }

    @NonNull
    public static RetargetingListQuery byId(@NonNull List<Long> segmentIds) {
        return new RetargetingListQuery(segmentIds, null);
    }

    @NonNull
    public static RetargetingListQuery ofFullRetargetingList(@Nullable List<RetargetingType> types) {
        return new RetargetingListQuery(null, types);
    }

    @NonNull
    @Override
    public String getLoggableName() {
        // The loggable name tells the two query kinds apart in performance metrics.
        return retargetingListIds != null ? "RetargetingListById" : "FullRetargetingList";
    }
}
