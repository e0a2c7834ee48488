/*
 * Builds the parameters of a retargeting lists get request that selects lists by id and requests
 * only their id and name. The constructor copies the given ids into the criteria's own list.
 * setTypes can further narrow the selection by retargeting type; otherwise the types stay null.
 */
package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.web.api5.retargetinglists.RetargetingType;

import com.google.gson.annotations.SerializedName;

public class RetargetingListsGetParams extends BaseGet.BaseParams {

    @NonNull
    @SerializedName("SelectionCriteria")
    private final SelectionCriteria selectionCriteria;

    @NonNull
    @SerializedName("FieldNames")
    private final List<FieldName> fieldNames;

    public RetargetingListsGetParams(@NonNull List<Long> ids) {
        selectionCriteria = new SelectionCriteria();
        selectionCriteria.ids.addAll(ids);
        fieldNames = new ArrayList<>();
        fieldNames.add(FieldName.ID);
        fieldNames.add(FieldName.NAME);
    }

    /**
     * Not fluent: it returns nothing, keeps the caller's list by reference and replaces any types
     * set before.
     */
    public void setTypes(@NonNull List<RetargetingType> types) {
        selectionCriteria.types = types;
    }

    public enum FieldName {
        @SerializedName("Type")
        TYPE,
        @SerializedName("Id")
        ID,
        @SerializedName("Name")
        NAME,
        @SerializedName("Description")
        DESCRIPTION,
        @SerializedName("Rules")
        RULES,
        @SerializedName("IsAvailable")
        IS_AVAILABLE,
        @SerializedName("Scope")
        SCOPE,
    }

    /**
     * An inner class rather than a static one, so each instance is tied to the outer request that
     * created it; its ids list starts empty, so the constructor can add to it directly.
     */
    public class SelectionCriteria {
        @Nullable
        @SerializedName("Types")
        private List<RetargetingType> types;

        @NonNull
        @SerializedName("Ids")
        private List<Long> ids = new ArrayList<>();
    }

}
