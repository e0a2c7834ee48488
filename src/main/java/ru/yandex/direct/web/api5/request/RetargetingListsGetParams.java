package ru.yandex.direct.web.api5.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.web.api5.retargetinglists.RetargetingType;

import unnamed.NameAlias;

public class RetargetingListsGetParams extends BaseGet.BaseParams {

    @NonNull
    @NameAlias("SelectionCriteria")
    private final SelectionCriteria selectionCriteria;

    @NonNull
    @NameAlias("FieldNames")
    private final List<FieldName> fieldNames;

    /**
     * The ids are copied into the criteria's own list. Only the Id and Name fields are requested.
     */
    public RetargetingListsGetParams(@NonNull List<Long> ids) {
        selectionCriteria = new SelectionCriteria();
        selectionCriteria.ids.addAll(ids);
        fieldNames = new ArrayList<>();
        fieldNames.add(FieldName.ID);
        fieldNames.add(FieldName.NAME);
    }

    /**
     * If this is never called, the Types criterion stays null. The given list is kept, not copied.
     */
    public void setTypes(@NonNull List<RetargetingType> types) {
        selectionCriteria.types = types;
    }

    public enum FieldName {
        @NameAlias("Type")
        TYPE,
        @NameAlias("Id")
        ID,
        @NameAlias("Name")
        NAME,
        @NameAlias("Description")
        DESCRIPTION,
        @NameAlias("Rules")
        RULES,
        @NameAlias("IsAvailable")
        IS_AVAILABLE,
        @NameAlias("Scope")
        SCOPE,
    }

    /**
     * This class is not static, so each instance belongs to an enclosing params object.
     */
    public class SelectionCriteria {
        @Nullable
        @NameAlias("Types")
        private List<RetargetingType> types;

        @NonNull
        @NameAlias("Ids")
        private List<Long> ids = new ArrayList<>();
    }

}
